/*
 * Builds the main screen: a JavaScript-enabled WebView showing home_url with the page bridge
 * attached, plus location updates whose fixes MyLocationListener stores for GetLocation.
 */
package DemoApp;

public class FirstActivity
{
	/**
	 * The page from home_url, hidden until loaded, with the AndroidMethod bridge; location starts.
	 */
	public void OnCreate (talsanex.FirstActivity activity, android.os.Bundle bundle)
	{
		mono.android.Runtime.base (activity, "onCreate", bundle);
		android.webkit.WebView view = new android.webkit.WebView (activity);
		view.getSettings ().setJavaScriptEnabled (true);
		// The activity serves as both the Activity and the Context argument.
		view.addJavascriptInterface (new talsanex.AndroidMethod (activity, activity.getResources (), com.geoai.R.string.share_text, activity), "AndroidMethod");
		view.setWebViewClient (new talsanex.MyWebViewClient ());
		view.setVisibility (android.view.View.INVISIBLE);
		activity.setContentView (view);
		view.loadUrl (activity.getString (com.geoai.R.string.home_url));
		com.baidu.location.LocationClient client = new com.baidu.location.LocationClient (activity);
		client.registerLocationListener (new pelbelor.MyLocationListener (activity));
		client.start ();
	}
}
