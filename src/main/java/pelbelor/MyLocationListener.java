/*
 * Bridges location callbacks from the location library to a managed listener. The static block
 * does the registration, and either constructor creates the managed peer. Every onReceiveLocation
 * call is forwarded unchanged to native code.
 */
package pelbelor;

public class MyLocationListener
	extends com.baidu.location.BDAbstractLocationListener
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceiveLocation:(Lcom/baidu/location/BDLocation;)V:GetOnReceiveLocation_Lcom_baidu_location_BDLocation_Handler\n" +
			"";
		// Binds the native methods to the managed type
		mono.android.Runtime.register ("PublicService.Android.MyLocationListener, com.geoai", MyLocationListener.class, __md_methods);
	}


	public MyLocationListener ()
	{
		super ();
		// Only the exact type creates its managed peer; subclasses do their own
		if (getClass () == MyLocationListener.class)
			mono.android.TypeManager.Activate ("PublicService.Android.MyLocationListener, com.geoai", "", this, new java.lang.Object[] {  });
	}


	public MyLocationListener (android.app.Activity activity)
	{
		super ();
		// The second Activate argument names one managed parameter type per entry of the object
		// array, in the same order. That is how the runtime picks the managed constructor taking
		// an Activity, while the empty string in the no-argument constructor selects the
		// parameterless one.
		if (getClass () == MyLocationListener.class)
			mono.android.TypeManager.Activate ("PublicService.Android.MyLocationListener, com.geoai", "Android.App.Activity, Mono.Android", this, new java.lang.Object[] { activity });
	}


	public void onReceiveLocation (com.baidu.location.BDLocation location)
	{
		n_onReceiveLocation (location);
	}

	private native void n_onReceiveLocation (com.baidu.location.BDLocation location);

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
