/*
 * Runs a plain Activity whose creation is handled by managed code. The static block registers one
 * native onCreate, and the constructor creates the managed peer. Every onCreate call goes to
 * native code with its bundle, which is null on a first launch.
 */
package talsanex;

public class NotifyActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		// Binds the native methods to the managed type
		mono.android.Runtime.register ("DemoApp.NotifyActivity, com.geoai", NotifyActivity.class, __md_methods);
	}


	public NotifyActivity ()
	{
		super ();
		// Only the exact type creates its managed peer; subclasses do their own
		if (getClass () == NotifyActivity.class)
			mono.android.TypeManager.Activate ("DemoApp.NotifyActivity, com.geoai", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);

	/**
	 * Stays null until the runtime first adds a reference.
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
