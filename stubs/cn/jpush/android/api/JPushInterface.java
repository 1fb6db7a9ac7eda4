package cn.jpush.android.api;

/**
 * Stand-in for the push SDK's JPushInterface: init and the names of an opened notification's
 * broadcast and extras. No push server is reached.
 */
public class JPushInterface
{
	public static final java.lang.String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
	public static final java.lang.String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
	public static final java.lang.String EXTRA_ALERT = "cn.jpush.android.ALERT";

	/**
	 * Empty here; JPush's init starts its push service.
	 */
	public static void init (android.content.Context context)
	{
	}
}
