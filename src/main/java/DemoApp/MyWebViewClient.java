/*
 * Shows the WebView once its page has finished loading.
 */
package DemoApp;

public class MyWebViewClient
{
	public void OnPageFinished (talsanex.MyWebViewClient client, android.webkit.WebView view, java.lang.String url)
	{
		view.setVisibility (android.view.View.VISIBLE);
	}
}
