/*
 * Exposes a set of calls to JavaScript running in a WebView. Each one is a thin public method that
 * forwards its arguments to a native method and returns the native result unchanged. The static
 * block registers every native method with the Mono runtime before any instance exists, and a
 * constructor then creates the managed peer. The refList methods let the runtime keep objects
 * reachable while this bridge lives.
 */
package talsanex;

public class AndroidMethod
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_Share:()Z:__export__\n" +
			"n_ShowToast:(Ljava/lang/String;)V:__export__\n" +
			"n_GetJpushTitle:()Ljava/lang/String;:__export__\n" +
			"n_GetJpushContent:()Ljava/lang/String;:__export__\n" +
			"n_Cood2GCJ02:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_Cood2GPS:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_TakeAPicture:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_TakeAPicture2:()V:__export__\n" +
			"n_GetMeteo:()Ljava/lang/String;:__export__\n" +
			"n_Exit:()V:__export__\n" +
			"n_KillProcess:()V:__export__\n" +
			"n_Gaode:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_Baidu:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_CallPhone:(Ljava/lang/String;)V:__export__\n" +
			"n_Offline:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_DownMap:(Ljava/lang/String;)V:__export__\n" +
			"n_DelMap:(Ljava/lang/String;)V:__export__\n" +
			"n_GetDownMapLocation:()Ljava/lang/String;:__export__\n" +
			"n_GetLocation:()Ljava/lang/String;:__export__\n" +
			"n_GetVersion:()I:__export__\n" +
			"n_UpdateApp:()V:__export__\n" +
			"";
		// Binds the native methods to the managed type
		mono.android.Runtime.register ("DemoApp.AndroidMethod, com.geoai", AndroidMethod.class, __md_methods);
	}


	public AndroidMethod ()
	{
		super ();
		// Only the exact type creates its managed peer; subclasses do their own
		if (getClass () == AndroidMethod.class)
			mono.android.TypeManager.Activate ("DemoApp.AndroidMethod, com.geoai", "", this, new java.lang.Object[] {  });
	}


	public AndroidMethod (android.app.Activity activity, android.content.res.Resources resources, int shareText, android.content.Context context)
	{
		super ();
		// The type list holds four managed type names separated by colons, matching the four array
		// entries in order. shareText is boxed to an Integer and paired with System.Int32, so
		// reordering either side breaks the constructor lookup.
		if (getClass () == AndroidMethod.class)
			mono.android.TypeManager.Activate ("DemoApp.AndroidMethod, com.geoai", "Android.App.Activity, Mono.Android:Android.Content.Res.Resources, Mono.Android:System.Int32, mscorlib:Android.Content.Context, Mono.Android", this, new java.lang.Object[] { activity, resources, shareText, context });
	}


	/**
	 * This annotation lets WebView JavaScript call the method once the object is added with
	 * addJavascriptInterface. On current Android versions, methods without it are not visible to
	 * scripts. Calls arrive on a WebView background thread, not the UI thread.
	 */
	@android.webkit.JavascriptInterface

	public boolean Share ()
	{
		return n_Share ();
	}

	private native boolean n_Share ();


	@android.webkit.JavascriptInterface

	public void ShowToast (java.lang.String message)
	{
		n_ShowToast (message);
	}

	private native void n_ShowToast (java.lang.String message);


	@android.webkit.JavascriptInterface

	public java.lang.String GetJpushTitle ()
	{
		return n_GetJpushTitle ();
	}

	private native java.lang.String n_GetJpushTitle ();


	@android.webkit.JavascriptInterface

	public java.lang.String GetJpushContent ()
	{
		return n_GetJpushContent ();
	}

	private native java.lang.String n_GetJpushContent ();


	/**
	 * The coordinate string is passed through untouched, so its format and the converted result
	 * are defined only by the native side. A null from JavaScript reaches n_Cood2GCJ02 as null.
	 */
	@android.webkit.JavascriptInterface

	public java.lang.String Cood2GCJ02 (java.lang.String coordinate)
	{
		return n_Cood2GCJ02 (coordinate);
	}

	private native java.lang.String n_Cood2GCJ02 (java.lang.String coordinate);


	@android.webkit.JavascriptInterface

	public java.lang.String Cood2GPS (java.lang.String coordinate)
	{
		return n_Cood2GPS (coordinate);
	}

	private native java.lang.String n_Cood2GPS (java.lang.String coordinate);


	@android.webkit.JavascriptInterface

	public java.lang.String TakeAPicture (java.lang.String name)
	{
		return n_TakeAPicture (name);
	}

	private native java.lang.String n_TakeAPicture (java.lang.String name);


	@android.webkit.JavascriptInterface

	public void TakeAPicture2 ()
	{
		n_TakeAPicture2 ();
	}

	private native void n_TakeAPicture2 ();


	@android.webkit.JavascriptInterface

	public java.lang.String GetMeteo ()
	{
		return n_GetMeteo ();
	}

	private native java.lang.String n_GetMeteo ();


	@android.webkit.JavascriptInterface

	public void Exit ()
	{
		n_Exit ();
	}

	private native void n_Exit ();


	/**
	 * Exit and KillProcess both take no arguments and return nothing, so JavaScript gets no result
	 * telling whether either worked.
	 */
	@android.webkit.JavascriptInterface

	public void KillProcess ()
	{
		n_KillProcess ();
	}

	private native void n_KillProcess ();


	@android.webkit.JavascriptInterface

	public java.lang.String Gaode (java.lang.String coordinate)
	{
		return n_Gaode (coordinate);
	}

	private native java.lang.String n_Gaode (java.lang.String coordinate);


	@android.webkit.JavascriptInterface

	public java.lang.String Baidu (java.lang.String coordinate)
	{
		return n_Baidu (coordinate);
	}

	private native java.lang.String n_Baidu (java.lang.String coordinate);


	@android.webkit.JavascriptInterface

	public void CallPhone (java.lang.String phoneNumber)
	{
		n_CallPhone (phoneNumber);
	}

	private native void n_CallPhone (java.lang.String phoneNumber);


	@android.webkit.JavascriptInterface

	public java.lang.String Offline (java.lang.String name)
	{
		return n_Offline (name);
	}

	private native java.lang.String n_Offline (java.lang.String name);


	@android.webkit.JavascriptInterface

	public void DownMap (java.lang.String url)
	{
		n_DownMap (url);
	}

	private native void n_DownMap (java.lang.String url);


	@android.webkit.JavascriptInterface

	public void DelMap (java.lang.String name)
	{
		n_DelMap (name);
	}

	private native void n_DelMap (java.lang.String name);


	@android.webkit.JavascriptInterface

	public java.lang.String GetDownMapLocation ()
	{
		return n_GetDownMapLocation ();
	}

	private native java.lang.String n_GetDownMapLocation ();


	@android.webkit.JavascriptInterface

	public java.lang.String GetLocation ()
	{
		return n_GetLocation ();
	}

	private native java.lang.String n_GetLocation ();


	/**
	 * The int result reaches JavaScript as a number.
	 */
	@android.webkit.JavascriptInterface

	public int GetVersion ()
	{
		return n_GetVersion ();
	}

	private native int n_GetVersion ();


	@android.webkit.JavascriptInterface

	public void UpdateApp ()
	{
		n_UpdateApp ();
	}

	private native void n_UpdateApp ();

	/**
	 * Created only on the first monodroidAddReference call, so it stays null for objects the
	 * runtime never adds to. monodroidClearReferences keeps the emptied list for reuse.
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
