/*
 * Robolectric tests that drive the entry points as Android would, then call the page bridge taken
 * from the WebView. The helpers share state. page() grants every permission and builds
 * FirstActivity into main, and bridge() returns the interface that page() installed. started()
 * pops the next activity the application was asked to start, so each use consumes one intent in
 * order.
 */
package talsanex;

import static android.Manifest.permission.*;
import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.location.*;
import android.net.Uri;
import android.os.*;
import android.provider.MediaStore;
import android.view.*;
import android.webkit.WebView;
import androidx.test.platform.app.InstrumentationRegistry;
import cn.jpush.android.api.JPushInterface;
import com.geoai.R;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.*;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** Each job, started as Android starts it; page calls go through the bridge the main screen adds. */
@RunWith (RobolectricTestRunner.class)
public class JobsTest
{
	final android.app.Application app = RuntimeEnvironment.getApplication ();

	/** The launcher as Android starts a persistAcrossReboots activity: onCreate (Bundle, PersistableBundle), start, resume. */
	StartupActivity launch ()
	{
		ActivityController<StartupActivity> controller = Robolectric.buildActivity (StartupActivity.class);
		// create() would call the one-argument onCreate; this calls the form with a
		// PersistableBundle that StartupActivity's OnCreate handles.
		InstrumentationRegistry.getInstrumentation ().callActivityOnCreate (controller.get (), null, new PersistableBundle ());
		return controller.start ().resume ().get ();
	}

	FirstActivity main;

	WebView page ()
	{
		shadowOf (app).grantPermissions (ACCESS_FINE_LOCATION, CAMERA, CALL_PHONE);
		main = Robolectric.setupActivity (FirstActivity.class);
		// The WebView is the content frame's only child, since FirstActivity sets it as the
		// content view.
		return (WebView) ((ViewGroup) main.findViewById (android.R.id.content)).getChildAt (0);
	}

	AndroidMethod bridge ()
	{
		return (AndroidMethod) shadowOf (page ()).getJavascriptInterface ("AndroidMethod");
	}

	Intent started ()
	{
		// Returns the next queued intent, or null once none remain.
		return shadowOf (app).getNextStartedActivity ();
	}

	@Test
	public void startUp ()
	{
		// With only CAMERA granted, the launcher must ask for the other two, in Permissions order.
		shadowOf (app).grantPermissions (CAMERA);
		StartupActivity activity = launch ();
		String[] asked = shadowOf (activity).getLastRequestedPermission ().requestedPermissions;
		assertArrayEquals (new String[] { ACCESS_FINE_LOCATION, CALL_PHONE }, asked);
		// Any denial in the answer shows permission_refused and finishes.
		activity.onRequestPermissionsResult (0, asked, new int[] { PERMISSION_GRANTED, PERMISSION_DENIED });
		assertEquals (app.getString (R.string.permission_refused), ShadowToast.getTextOfLatestToast ());
		assertTrue (activity.isFinishing ());
		shadowOf (app).grantPermissions (ACCESS_FINE_LOCATION, CALL_PHONE);
		// With all three granted, onResume skips the request and opens the main screen.
		activity = launch ();
		assertEquals (FirstActivity.class.getName (), started ().getComponent ().getClassName ());
		assertTrue (activity.isFinishing ());
		activity = launch ();
		activity.onBackPressed ();
		assertTrue (activity.isFinishing ());
	}

	@Test
	public void mainScreen ()
	{
		WebView view = page ();
		assertEquals (app.getString (R.string.home_url), shadowOf (view).getLastLoadedUrl ());
		assertNotNull (shadowOf (view).getJavascriptInterface ("AndroidMethod"));
		assertEquals (View.INVISIBLE, view.getVisibility ());
		// Robolectric loads nothing, so the client is called directly to report the finished page.
		shadowOf (view).getWebViewClient ().onPageFinished (view, null);
		assertEquals (View.VISIBLE, view.getVisibility ());
	}

	@Test
	public void pushAndLocation ()
	{
		app.sendBroadcast (new Intent (JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra (JPushInterface.EXTRA_NOTIFICATION_TITLE, "Storm").putExtra (JPushInterface.EXTRA_ALERT, "Stay in"));
		shadowOf (Looper.getMainLooper ()).idle ();
		// The first queued intent is NotifyActivity's; creating it stores the extras and queues
		// FirstActivity.
		assertTrue (Robolectric.buildActivity (NotifyActivity.class, started ()).create ().get ().isFinishing ());
		assertEquals (FirstActivity.class.getName (), started ().getComponent ().getClassName ());
		AndroidMethod bridge = bridge ();
		assertEquals ("Storm", bridge.GetJpushTitle ());
		assertEquals ("Stay in", bridge.GetJpushContent ());
		Location fix = new Location (LocationManager.GPS_PROVIDER);
		fix.setLongitude (116.5);
		fix.setLatitude (39.75);
		// The stub LocationClient listens to GPS_PROVIDER, so this fix reaches MyLocationListener
		// once the looper idles.
		shadowOf (app.getSystemService (LocationManager.class)).simulateLocation (fix);
		shadowOf (Looper.getMainLooper ()).idle ();
		assertEquals ("116.5,39.75", bridge.GetLocation ());
	}
	@Test
	public void coordinates ()
	{
		AndroidMethod bridge = bridge ();
		// Inside the box, the point moves about 0.006 east and 0.0014 north.
		String[] gcj = bridge.Cood2GCJ02 ("116.391,39.907").split (",");
		assertEquals (116.3972, Double.parseDouble (gcj [0]), 1e-4);
		assertEquals (39.9084, Double.parseDouble (gcj [1]), 1e-4);
		String[] gps = bridge.Cood2GPS (gcj [0] + "," + gcj [1]).split (",");
		// The inverse uses the offset at the shifted point, so it misses slightly; 1e-5 bounds
		// that here.
		assertEquals (116.391, Double.parseDouble (gps [0]), 1e-5);
		assertEquals (39.907, Double.parseDouble (gps [1]), 1e-5);
		// Outside the box, the input string comes back unchanged.
		assertEquals ("-0.1,51.5", bridge.Cood2GCJ02 ("-0.1,51.5"));
	}

	@Test
	public void navigation ()
	{
		AndroidMethod bridge = bridge ();
		assertEquals (app.getString (R.string.no_amap), bridge.Gaode ("116.4,39.9"));
		assertEquals (app.getString (R.string.no_baidumap), bridge.Baidu ("116.4,39.9"));
		ComponentName amap = new ComponentName ("com.autonavi.minimap", "Navi");
		IntentFilter filter = new IntentFilter (Intent.ACTION_VIEW);
		filter.addCategory (Intent.CATEGORY_DEFAULT);
		filter.addDataScheme ("androidamap");
		// A fake activity handling VIEW intents with the androidamap scheme lets resolveActivity
		// succeed.
		shadowOf (app.getPackageManager ()).addActivityIfNotPresent (amap);
		shadowOf (app.getPackageManager ()).addIntentFilterForActivity (amap, filter);
		assertEquals ("", bridge.Gaode ("116.4,39.9"));
		// The page's second number becomes lat.
		assertEquals ("39.9", started ().getData ().getQueryParameter ("lat"));
	}

	@Test
	public void pageCalls ()
	{
		AndroidMethod bridge = bridge ();
		bridge.CallPhone ("10086");
		Intent call = started ();
		assertEquals (Intent.ACTION_CALL, call.getAction ());
		assertEquals ("tel:10086", call.getDataString ());
		assertTrue (bridge.Share ());
		// The share intent rides inside the chooser as EXTRA_INTENT.
		Intent share = started ().getParcelableExtra (Intent.EXTRA_INTENT);
		assertEquals (app.getString (R.string.share_text), share.getStringExtra (Intent.EXTRA_TEXT));
		// Called on the main thread, runOnUiThread runs at once, so the toast already exists.
		bridge.ShowToast ("Saved");
		assertEquals ("Saved", ShadowToast.getTextOfLatestToast ());
		// Under 30, Android hands a file: output to the media store, which Robolectric lacks
		app.getApplicationInfo ().targetSdkVersion = 30;
		String path = bridge.TakeAPicture ("a.jpg");
		assertEquals (app.getExternalFilesDir (Environment.DIRECTORY_PICTURES) + "/a.jpg", path);
		assertEquals (Uri.fromFile (new File (path)), started ().getParcelableExtra (MediaStore.EXTRA_OUTPUT));
		bridge.TakeAPicture2 ();
		assertEquals (MediaStore.ACTION_IMAGE_CAPTURE, started ().getAction ());
		assertEquals (1, bridge.GetVersion ());
		bridge.UpdateApp ();
		assertEquals (app.getString (R.string.update_url), started ().getDataString ());
		bridge.Exit ();
		assertTrue (main.isFinishing ());
		bridge.KillProcess ();
		// ShadowProcess records the kill instead of ending the test JVM.
		assertTrue (ShadowProcess.wasKilled (android.os.Process.myPid ()));
	}
	@Test
	public void mapsAndWeather () throws Exception
	{
		AndroidMethod bridge = bridge ();
		// A local file served through a file: URL stands as the download source, so no network is
		// needed.
		File map = File.createTempFile ("city", ".map");
		Files.writeString (map.toPath (), "tiles");
		bridge.DownMap (map.toURI ().toString ());
		// DownMap returns at once, so this waits up to 5 s (50 × 100 ms) for the rename to make
		// Offline non-empty.
		for (int i = 0; i < 50 && bridge.Offline (map.getName ()).isEmpty (); i++)
			Thread.sleep (100);
		File kept = new File (bridge.GetDownMapLocation (), map.getName ());
		assertEquals (kept.getPath (), bridge.Offline (map.getName ()));
		assertEquals ("tiles", Files.readString (kept.toPath ()));
		bridge.DelMap (map.getName ());
		assertEquals ("", bridge.Offline (map.getName ()));
		URI meteo = URI.create (app.getString (R.string.meteo_url));
		// Binds the host and port taken from meteo_url, so GetMeteo's request lands here.
		HttpServer server = HttpServer.create (new InetSocketAddress (meteo.getHost (), meteo.getPort ()), 0);
		server.createContext (meteo.getPath (), exchange ->
		{
			// Length 5 matches the bytes of "sunny".
			exchange.sendResponseHeaders (200, 5);
			exchange.getResponseBody ().write ("sunny".getBytes ());
			exchange.close ();
		});
		server.start ();
		try
		{
			assertEquals ("sunny", bridge.GetMeteo ());
		}
		finally
		{
			// Stops even when the assertion fails, freeing the port.
			server.stop (0);
		}
	}
}
