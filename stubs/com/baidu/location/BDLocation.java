/*
 * Unlike Baidu's BDLocation, this extends Android's Location.
 */
package com.baidu.location;

/**
 * Stand-in for the location SDK's fix: an Android Location.
 */
public class BDLocation
	extends android.location.Location
{
	public BDLocation (android.location.Location location)
	{
		super (location);
	}
}
