/*
 * Lets Android broadcasts reach a managed receiver. The static block registers the type with the
 * Mono runtime, and the constructor creates its managed peer. Each broadcast delivered to
 * onReceive is then passed straight to native code.
 */
package eltenex;

public class Receiver
	extends cn.jpush.android.service.PushReceiver
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		// Binds the native methods to the managed type
		mono.android.Runtime.register ("Notification.Droid.Receiver, com.geoai", Receiver.class, __md_methods);
	}


	public Receiver ()
	{
		super ();
		// Only the exact type creates its managed peer; subclasses do their own
		if (getClass () == Receiver.class)
			mono.android.TypeManager.Activate ("Notification.Droid.Receiver, com.geoai", "", this, new java.lang.Object[] {  });
	}


	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	/**
	 * Created on first use and filled by the runtime. Objects held here stay reachable from Java
	 * as long as this receiver does, until monodroidClearReferences empties the list.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
