package talsanex;

import static android.Manifest.permission.*;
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
		InstrumentationRegistry.getInstrumentation ().callActivityOnCreate (controller.get (), null, new PersistableBundle ());
		return controller.start ().resume ().get ();
	}

	FirstActivity main;

	WebView page ()
	{
		shadowOf (app).grantPermissions (ACCESS_FINE_LOCATION, CAMERA, CALL_PHONE);
		main = Robolectric.setupActivity (FirstActivity.class);
		return (WebView) ((ViewGroup) main.findViewById (android.R.id.content)).getChildAt (0);
	}

	AndroidMethod bridge ()
	{
		return (AndroidMethod) shadowOf (page ()).getJavascriptInterface ("AndroidMethod");
	}

	Intent started ()
	{
		return shadowOf (app).getNextStartedActivity ();
	}

	@Test
	public void startUp ()
	{
		shadowOf (app).grantPermissions (CAMERA);
		StartupActivity activity = launch ();
		String[] asked = shadowOf (activity).getLastRequestedPermission ().requestedPermissions;
		assertArrayEquals (new String[] { ACCESS_FINE_LOCATION, CALL_PHONE }, asked);
		activity.onRequestPermissionsResult (0, asked, new int[] { 0, -1 });
		assertEquals (app.getString (R.string.permission_refused), ShadowToast.getTextOfLatestToast ());
		assertTrue (activity.isFinishing ());
		shadowOf (app).grantPermissions (ACCESS_FINE_LOCATION, CALL_PHONE);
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
		shadowOf (view).getWebViewClient ().onPageFinished (view, null);
		assertEquals (View.VISIBLE, view.getVisibility ());
	}

	@Test
	public void pushAndLocation ()
	{
		app.sendBroadcast (new Intent (JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra (JPushInterface.EXTRA_NOTIFICATION_TITLE, "Storm").putExtra (JPushInterface.EXTRA_ALERT, "Stay in"));
		shadowOf (Looper.getMainLooper ()).idle ();
		assertTrue (Robolectric.buildActivity (NotifyActivity.class, started ()).create ().get ().isFinishing ());
		assertEquals (FirstActivity.class.getName (), started ().getComponent ().getClassName ());
		AndroidMethod bridge = bridge ();
		assertEquals ("Storm", bridge.GetJpushTitle ());
		assertEquals ("Stay in", bridge.GetJpushContent ());
		Location fix = new Location (LocationManager.GPS_PROVIDER);
		fix.setLongitude (116.5);
		fix.setLatitude (39.75);
		shadowOf (app.getSystemService (LocationManager.class)).simulateLocation (fix);
		shadowOf (Looper.getMainLooper ()).idle ();
		assertEquals ("116.5,39.75", bridge.GetLocation ());
	}
}
