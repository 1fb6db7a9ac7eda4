package talsanex;

public class Application
	extends android.app.Application
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:()V:GetOnCreateHandler\n" +
			"";
		// Binds the native methods to the managed type
		mono.android.Runtime.register ("DemoApp.Application, com.geoai", Application.class, __md_methods);
	}


	/**
	 * The context is set in the constructor so the runtime has it before onCreate reaches
	 * n_onCreate.
	 */
	public Application ()
	{
		// Hands the application context to the Mono runtime before it starts
		mono.MonoPackageManager.setContext (this);
	}


	/**
	 * Android calls this before any activity, service or receiver is created. Only content
	 * providers start earlier.
	 */
	public void onCreate ()
	{
		n_onCreate ();
	}

	private native void n_onCreate ();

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
