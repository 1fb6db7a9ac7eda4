/*
 * Stores each location fix it receives in a static field for GetLocation, replacing the previous
 * one.
 */
package PublicService.Android;

public class MyLocationListener
{
	/**
	 * The last fix, for the page.
	 */
	public static com.baidu.location.BDLocation Location;

	public MyLocationListener (android.app.Activity activity)
	{
	}

	public void OnReceiveLocation (pelbelor.MyLocationListener listener, com.baidu.location.BDLocation location)
	{
		Location = location;
	}
}
