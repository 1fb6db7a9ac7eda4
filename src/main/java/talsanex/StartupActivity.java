/*
 * Forwards four lifecycle and permission callbacks of an AppCompat activity to native code, one
 * native method per callback. All four are registered together in the static block before any
 * instance exists. The constructor creates the managed peer, after which Android drives the calls
 * in its usual lifecycle order.
 */
package talsanex;

public class StartupActivity
	extends android.support.v7.app.AppCompatActivity
	implements
		mono.android.IGCUserPeer,
		android.support.v4.app.ActivityCompat.OnRequestPermissionsResultCallback
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;Landroid/os/PersistableBundle;)V:GetOnCreate_Landroid_os_Bundle_Landroid_os_PersistableBundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"n_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\n" +
			"";
		// Binds the native methods to the managed type
		mono.android.Runtime.register ("DemoApp.StartupActivity, com.geoai", StartupActivity.class, __md_methods);
	}


	public StartupActivity ()
	{
		super ();
		// Only the exact type creates its managed peer; subclasses do their own
		if (getClass () == StartupActivity.class)
			mono.android.TypeManager.Activate ("DemoApp.StartupActivity, com.geoai", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Android calls this two-argument overload only for activities that persist across reboots.
	 * Otherwise it calls the one-argument onCreate, which is not overridden here.
	 */
	public void onCreate (android.os.Bundle savedInstanceState, android.os.PersistableBundle persistentState)
	{
		n_onCreate (savedInstanceState, persistentState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState, android.os.PersistableBundle persistentState);


	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private native void n_onBackPressed ();


	/**
	 * permissions and grantResults are parallel arrays, so grantResults[i] answers permissions[i].
	 * Both can be empty when the request is interrupted, and requestCode is the value passed when
	 * the request was made.
	 */
	public void onRequestPermissionsResult (int requestCode, java.lang.String[] permissions, int[] grantResults)
	{
		n_onRequestPermissionsResult (requestCode, permissions, grantResults);
	}

	private native void n_onRequestPermissionsResult (int requestCode, java.lang.String[] permissions, int[] grantResults);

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
