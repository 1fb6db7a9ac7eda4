package com.baidu.location;

/**
 * Stand-in for the location SDK's fix: the longitude and latitude of an Android Location.
 */
public class BDLocation
{
	private final android.location.Location location;

	public BDLocation (android.location.Location location)
	{
		this.location = location;
	}

	public double getLongitude ()
	{
		return location.getLongitude ();
	}

	public double getLatitude ()
	{
		return location.getLatitude ();
	}
}
