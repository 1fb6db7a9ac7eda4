/*
 * Hosts an activity whose creation is handled by managed code. The static block registers the
 * native onCreate, and the constructor creates the peer. Each onCreate call passes its saved-state
 * bundle, null on a fresh start, to native code.
 */
package talsanex;

public class FirstActivity
	extends android.support.v7.app.AppCompatActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		// Binds the native methods to the managed type
		mono.android.Runtime.register ("DemoApp.FirstActivity, com.geoai", FirstActivity.class, __md_methods);
	}


	public FirstActivity ()
	{
		super ();
		// Only the exact type creates its managed peer; subclasses do their own
		if (getClass () == FirstActivity.class)
			mono.android.TypeManager.Activate ("DemoApp.FirstActivity, com.geoai", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);

	/**
	 * Lazily created list that keeps runtime-added objects reachable for this activity's lifetime
	 * until cleared.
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
