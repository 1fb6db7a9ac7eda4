/*
 * Answers the web page's calls: each public method takes the wrapper object first, then the page's
 * arguments, and returns a string, a flag or nothing. Most calls start another app through the
 * stored activity. Notification and location data come from static fields that NotifyActivity and
 * MyLocationListener fill. Points travel as "longitude,latitude" strings, which Shift converts and
 * the map methods reorder for each app. Offline maps are files in the app's "maps" folder: DownMap
 * writes them, and Offline and DelMap find or remove them by name.
 */
package DemoApp;

/**
 * The page's calls. They arrive on a background thread: UI work goes through runOnUiThread.
 */
public class AndroidMethod
{
	private android.app.Activity activity;
	private android.content.res.Resources resources;
	/**
	 * A string resource id, not the text; Share resolves it each time it runs.
	 */
	private int shareText;
	private android.content.Context context;

	public AndroidMethod ()
	{
	}

	public AndroidMethod (android.app.Activity activity, android.content.res.Resources resources, int shareText, android.content.Context context)
	{
		this.activity = activity;
		this.resources = resources;
		this.shareText = shareText;
		this.context = context;
	}

	public boolean Share (talsanex.AndroidMethod method)
	{
		// A null chooser title leaves the title to the system.
		android.content.Intent send = new android.content.Intent (android.content.Intent.ACTION_SEND).setType ("text/plain").putExtra (android.content.Intent.EXTRA_TEXT, resources.getString (shareText));
		activity.startActivity (android.content.Intent.createChooser (send, null));
		// The result is true once the chooser starts, so the page never learns whether anything
		// was shared.
		return true;
	}

	public void ShowToast (talsanex.AndroidMethod method, java.lang.String message)
	{
		// The work is only posted, so this returns before the toast appears.
		activity.runOnUiThread (() -> android.widget.Toast.makeText (context, message, android.widget.Toast.LENGTH_SHORT).show ());
	}

	public java.lang.String GetJpushTitle (talsanex.AndroidMethod method)
	{
		// Empty until a notification has been opened, and null if that notification's intent
		// lacked the extra, since NotifyActivity stores getStringExtra's result as is.
		return NotifyActivity.Title;
	}

	public java.lang.String GetJpushContent (talsanex.AndroidMethod method)
	{
		return NotifyActivity.Content;
	}

	public java.lang.String Cood2GCJ02 (talsanex.AndroidMethod method, java.lang.String coordinate)
	{
		return Shift (coordinate, 1);
	}

	public java.lang.String Cood2GPS (talsanex.AndroidMethod method, java.lang.String coordinate)
	{
		// Subtracts the offset computed at the already shifted point, so the round trip misses
		// slightly; near Beijing the test finds the miss under 1e-5 degrees.
		return Shift (coordinate, -1);
	}

	/**
	 * Moves "longitude,latitude" by sign times the GCJ-02 offset at that point (the published
	 * formulas); points outside China stay as they are.
	 */
	static java.lang.String Shift (java.lang.String coordinate, int sign)
	{
		// Fewer than two parts throws ArrayIndexOutOfBoundsException, and a non-number throws
		// NumberFormatException; any parts past the second are ignored.
		java.lang.String[] point = coordinate.split (",");
		double lon = java.lang.Double.parseDouble (point [0]), lat = java.lang.Double.parseDouble (point [1]);
		// A box around China; "-0.1,51.5" fails the longitude test and is returned as the same
		// string, not reformatted.
		if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271)
			return coordinate;
		double x = lon - 105, y = lat - 35, pi = Math.PI;
		double wave = (20 * Math.sin (6 * pi * x) + 20 * Math.sin (2 * pi * x)) * 2 / 3;
		double dLat = -100 + 2 * x + 3 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt (Math.abs (x)) + wave + (20 * Math.sin (pi * y) + 40 * Math.sin (pi * y / 3)) * 2 / 3 + (160 * Math.sin (pi * y / 12) + 320 * Math.sin (pi * y / 30)) * 2 / 3;
		double dLon = 300 + x + 2 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt (Math.abs (x)) + wave + (20 * Math.sin (pi * x) + 40 * Math.sin (pi * x / 3)) * 2 / 3 + (150 * Math.sin (pi * x / 12) + 300 * Math.sin (pi * x / 30)) * 2 / 3;
		double a = 6378245.0, ee = 0.00669342162296594323, radLat = lat / 180 * pi;
		double magic = 1 - ee * Math.sin (radLat) * Math.sin (radLat), sqrtMagic = Math.sqrt (magic);
		// a and ee are the semi-major axis and squared eccentricity of the ellipsoid; these two
		// lines turn the metre offsets into degrees at this latitude, so the longitude divisor
		// shrinks toward the poles.
		dLat = dLat * 180 / (a * (1 - ee) / (magic * sqrtMagic) * pi);
		dLon = dLon * 180 / (a / sqrtMagic * Math.cos (radLat) * pi);
		// Joined with Java's default double formatting; "116.391,39.907" gives about
		// "116.3972,39.9084".
		return (lon + sign * dLon) + "," + (lat + sign * dLat);
	}

	public java.lang.String TakeAPicture (talsanex.AndroidMethod method, java.lang.String name)
	{
		java.io.File file = new java.io.File (context.getExternalFilesDir (android.os.Environment.DIRECTORY_PICTURES), name);
		activity.startActivity (new android.content.Intent (android.provider.MediaStore.ACTION_IMAGE_CAPTURE).putExtra (android.provider.MediaStore.EXTRA_OUTPUT, android.net.Uri.fromFile (file)));
		// The path is returned as soon as the camera is started, so the file may not exist yet, or
		// ever if the user cancels.
		return file.getPath ();
	}

	public void TakeAPicture2 (talsanex.AndroidMethod method)
	{
		activity.startActivity (new android.content.Intent (android.provider.MediaStore.ACTION_IMAGE_CAPTURE));
	}

	public java.lang.String GetMeteo (talsanex.AndroidMethod method) throws java.io.IOException
	{
		// Blocks the calling thread until the whole reply is read, decodes it as UTF-8 regardless
		// of what the server declares, and lets IOException reach the caller.
		try (java.io.InputStream stream = new java.net.URL (resources.getString (com.geoai.R.string.meteo_url)).openStream ())
		{
			return new java.lang.String (stream.readAllBytes (), java.nio.charset.StandardCharsets.UTF_8);
		}
	}

	public void Exit (talsanex.AndroidMethod method)
	{
		activity.finish ();
	}

	public void KillProcess (talsanex.AndroidMethod method)
	{
		// Ends the app's own process at once, cutting off any DownMap thread still copying.
		android.os.Process.killProcess (android.os.Process.myPid ());
	}

	public java.lang.String Gaode (talsanex.AndroidMethod method, java.lang.String coordinate)
	{
		java.lang.String[] point = coordinate.split (",");
		// Swaps the order: "116.4,39.9" gives lat=39.9&lon=116.4.
		return Navigate ("androidamap://navi?sourceApplication=" + resources.getString (com.geoai.R.string.app_name) + "&lat=" + point [1] + "&lon=" + point [0] + "&dev=0", com.geoai.R.string.no_amap);
	}

	public java.lang.String Baidu (talsanex.AndroidMethod method, java.lang.String coordinate)
	{
		java.lang.String[] point = coordinate.split (",");
		// Baidu takes latitude first, and coord_type declares the point GCJ-02, so a GPS point
		// lands off by the offset Shift adds.
		return Navigate ("baidumap://map/navi?location=" + point [1] + "," + point [0] + "&coord_type=gcj02", com.geoai.R.string.no_baidumap);
	}

	/**
	 * Opens the map app's URI; "" when one took it, else the missing message.
	 */
	java.lang.String Navigate (java.lang.String uri, int missing)
	{
		android.content.Intent intent = new android.content.Intent (android.content.Intent.ACTION_VIEW, android.net.Uri.parse (uri));
		// No installed app handles the URI, so the message is returned instead of letting
		// startActivity throw ActivityNotFoundException.
		if (intent.resolveActivity (activity.getPackageManager ()) == null)
			return resources.getString (missing);
		activity.startActivity (intent);
		return "";
	}

	public void CallPhone (talsanex.AndroidMethod method, java.lang.String phoneNumber)
	{
		// ACTION_CALL dials without a confirmation screen and needs CALL_PHONE, which
		// StartupActivity obtains before the main screen opens.
		activity.startActivity (new android.content.Intent (android.content.Intent.ACTION_CALL, android.net.Uri.parse ("tel:" + phoneNumber)));
	}

	public java.lang.String Offline (talsanex.AndroidMethod method, java.lang.String name)
	{
		// A download still in progress is named name.part, so it reads as absent ("") until the
		// rename.
		java.io.File file = new java.io.File (GetDownMapLocation (method), name);
		return file.exists () ? file.getPath () : "";
	}

	/**
	 * Downloads off the calling thread, into a .part file that takes the package's name once whole.
	 */
	public void DownMap (talsanex.AndroidMethod method, java.lang.String url)
	{
		// The local name is the URL's last path segment, so two URLs that end alike share one
		// file; a URL without a path segment gives null, which File rejects with
		// NullPointerException.
		java.io.File file = new java.io.File (GetDownMapLocation (method), android.net.Uri.parse (url).getLastPathSegment ());
		java.io.File part = new java.io.File (file.getPath () + ".part");
		// Returns before the download ends; the page learns of completion only by polling Offline.
		new java.lang.Thread (() ->
		{
			try (java.io.InputStream stream = new java.net.URL (url).openStream ())
			{
				java.nio.file.Files.copy (stream, part.toPath (), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
				// The name changes only after a complete copy, so Offline never sees a
				// half-written map; a failed rename leaves the data under .part.
				part.renameTo (file);
			}
			catch (java.io.IOException e)
			{
				android.util.Log.e ("DownMap", url, e);
			}
		}).start ();
	}

	public void DelMap (talsanex.AndroidMethod method, java.lang.String name)
	{
		new java.io.File (GetDownMapLocation (method), name).delete ();
	}

	public java.lang.String GetDownMapLocation (talsanex.AndroidMethod method)
	{
		return context.getExternalFilesDir ("maps").getPath ();
	}

	public java.lang.String GetLocation (talsanex.AndroidMethod method)
	{
		com.baidu.location.BDLocation location = PublicService.Android.MyLocationListener.Location;
		// Longitude first, the order Shift and the map methods expect; empty until the first fix
		// arrives.
		return location == null ? "" : location.getLongitude () + "," + location.getLatitude ();
	}

	public int GetVersion (talsanex.AndroidMethod method) throws android.content.pm.PackageManager.NameNotFoundException
	{
		return context.getPackageManager ().getPackageInfo (context.getPackageName (), 0).versionCode;
	}

	public void UpdateApp (talsanex.AndroidMethod method)
	{
		activity.startActivity (new android.content.Intent (android.content.Intent.ACTION_VIEW, android.net.Uri.parse (resources.getString (com.geoai.R.string.update_url))));
	}
}
