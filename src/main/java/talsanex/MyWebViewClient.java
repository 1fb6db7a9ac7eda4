/*
 * Lets a managed WebViewClient react when a WebView page finishes loading. The static block does
 * the registration and the constructor creates the peer. Each onPageFinished call is forwarded to
 * native code with the view and URL.
 */
package talsanex;

public class MyWebViewClient
	extends android.webkit.WebViewClient
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onPageFinished:(Landroid/webkit/WebView;Ljava/lang/String;)V:GetOnPageFinished_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"";
		// Binds the native methods to the managed type
		mono.android.Runtime.register ("DemoApp.MyWebViewClient, com.geoai", MyWebViewClient.class, __md_methods);
	}


	public MyWebViewClient ()
	{
		super ();
		// Only the exact type creates its managed peer; subclasses do their own
		if (getClass () == MyWebViewClient.class)
			mono.android.TypeManager.Activate ("DemoApp.MyWebViewClient, com.geoai", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Every other WebViewClient callback keeps the platform's default behavior, since only this
	 * one is overridden and registered.
	 */
	public void onPageFinished (android.webkit.WebView view, java.lang.String url)
	{
		n_onPageFinished (view, url);
	}

	private native void n_onPageFinished (android.webkit.WebView view, java.lang.String url);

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
