package talsanex;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.PersistableBundle;
import androidx.test.platform.app.InstrumentationRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith (RobolectricTestRunner.class)
public class StartupTest
{
	/** Starts the launcher as Android does for persistAcrossReboots: onCreate (Bundle, PersistableBundle), then start and resume. */
	static StartupActivity launch ()
	{
		ActivityController<StartupActivity> controller = Robolectric.buildActivity (StartupActivity.class);
		InstrumentationRegistry.getInstrumentation ().callActivityOnCreate (controller.get (), null, new PersistableBundle ());
		return controller.start ().resume ().get ();
	}

	@Test
	public void grantedOpensTheMainScreen ()
	{
		shadowOf (RuntimeEnvironment.getApplication ()).grantPermissions (ACCESS_FINE_LOCATION, CAMERA, CALL_PHONE);
		StartupActivity activity = launch ();
		assertEquals (FirstActivity.class.getName (), shadowOf (activity).getNextStartedActivity ().getComponent ().getClassName ());
		assertTrue (activity.isFinishing ());
	}

	@Test
	public void refusedFinishesWithAToast ()
	{
		shadowOf (RuntimeEnvironment.getApplication ()).grantPermissions (CAMERA);
		StartupActivity activity = launch ();
		String[] asked = shadowOf (activity).getLastRequestedPermission ().requestedPermissions;
		assertArrayEquals (new String[] { ACCESS_FINE_LOCATION, CALL_PHONE }, asked);
		assertFalse (activity.isFinishing ());
		activity.onRequestPermissionsResult (0, asked, new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED });
		assertEquals (activity.getString (com.geoai.R.string.permission_refused), ShadowToast.getTextOfLatestToast ());
		assertTrue (activity.isFinishing ());
	}

	@Test
	public void backLeaves ()
	{
		StartupActivity activity = launch ();
		activity.onBackPressed ();
		assertTrue (activity.isFinishing ());
	}
}
