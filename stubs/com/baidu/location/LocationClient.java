package com.baidu.location;

/**
 * Stand-in for the location SDK's client: takes GPS fixes from Android's LocationManager and hands
 * each to the registered listeners as a BDLocation.
 */
public class LocationClient
	implements android.location.LocationListener
{
	private final android.content.Context context;
	private final java.util.List<BDAbstractLocationListener> listeners = new java.util.ArrayList<> ();

	public LocationClient (android.content.Context context)
	{
		this.context = context;
	}

	public void registerLocationListener (BDAbstractLocationListener listener)
	{
		listeners.add (listener);
	}

	/**
	 * Only Android's GPS provider feeds it here; Baidu's client also locates by network.
	 */
	public void start ()
	{
		android.location.LocationManager manager = (android.location.LocationManager) context.getSystemService (android.content.Context.LOCATION_SERVICE);
		manager.requestLocationUpdates (android.location.LocationManager.GPS_PROVIDER, 0, 0, this);
	}

	public void onLocationChanged (android.location.Location location)
	{
		for (BDAbstractLocationListener listener : listeners)
			listener.onReceiveLocation (new BDLocation (location));
	}
}
