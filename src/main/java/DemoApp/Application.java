/*
 * Runs the base onCreate, then initialises the push SDK for the app.
 */
package DemoApp;

public class Application
{
	public void OnCreate (talsanex.Application application)
	{
		mono.android.Runtime.base (application, "onCreate");
		cn.jpush.android.api.JPushInterface.init (application);
	}
}
