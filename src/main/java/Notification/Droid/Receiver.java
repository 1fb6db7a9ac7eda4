/*
 * Handles the push SDK's broadcasts; opening a notification starts NotifyActivity, which carries
 * the broadcast's extras.
 */
package Notification.Droid;

public class Receiver
{
	/**
	 * An opened notification starts NotifyActivity with the notification's extras.
	 */
	public void OnReceive (eltenex.Receiver receiver, android.content.Context context, android.content.Intent intent)
	{
		// A receiver's context is not an activity, so NEW_TASK is required; other actions are
		// ignored.
		if (cn.jpush.android.api.JPushInterface.ACTION_NOTIFICATION_OPENED.equals (intent.getAction ()))
			context.startActivity (new android.content.Intent (context, talsanex.NotifyActivity.class).putExtras (intent).addFlags (android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
