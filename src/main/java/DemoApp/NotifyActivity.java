/*
 * Copies an opened notification's title and text into static fields, then opens the main screen
 * and closes itself, so the page can read them through the bridge.
 */
package DemoApp;

public class NotifyActivity
{
	/**
	 * The last opened notification's, for the page.
	 */
	public static java.lang.String Title = "", Content = "";

	public void OnCreate (talsanex.NotifyActivity activity, android.os.Bundle bundle)
	{
		mono.android.Runtime.base (activity, "onCreate", bundle);
		// An extra missing from the intent sets the field to null.
		Title = activity.getIntent ().getStringExtra (cn.jpush.android.api.JPushInterface.EXTRA_NOTIFICATION_TITLE);
		Content = activity.getIntent ().getStringExtra (cn.jpush.android.api.JPushInterface.EXTRA_ALERT);
		activity.startActivity (new android.content.Intent (activity, talsanex.FirstActivity.class));
		activity.finish ();
	}
}
