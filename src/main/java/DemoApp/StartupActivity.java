/*
 * Gates the app on three runtime permissions. Each time the launcher resumes, it checks them all
 * and asks for any that are missing; when none are missing, it opens the main screen and finishes.
 * A denial in the answer ends the launcher with a message. After a full grant the launcher
 * resumes, and onResume then finds nothing missing and moves on.
 */
package DemoApp;

public class StartupActivity
{
	static final java.lang.String[] Permissions = { android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.CAMERA, android.Manifest.permission.CALL_PHONE };

	public void OnCreate (talsanex.StartupActivity activity, android.os.Bundle savedInstanceState, android.os.PersistableBundle persistentState)
	{
		mono.android.Runtime.base (activity, "onCreate", savedInstanceState, persistentState);
		activity.setContentView (com.geoai.R.layout.startup);
	}

	/**
	 * Opens the main screen once every permission is granted, else asks for the missing ones.
	 */
	public void OnResume (talsanex.StartupActivity activity)
	{
		mono.android.Runtime.base (activity, "onResume");
		java.util.List<java.lang.String> missing = new java.util.ArrayList<> ();
		for (java.lang.String permission : Permissions)
			if (android.support.v4.content.ContextCompat.checkSelfPermission (activity, permission) != android.content.pm.PackageManager.PERMISSION_GRANTED)
				missing.add (permission);
		if (!missing.isEmpty ())
			android.support.v4.app.ActivityCompat.requestPermissions (activity, missing.toArray (new java.lang.String [0]), 0);
		else
		{
			activity.startActivity (new android.content.Intent (activity, talsanex.FirstActivity.class));
			activity.finish ();
		}
	}

	public void OnBackPressed (talsanex.StartupActivity activity)
	{
		// Keeps the default behaviour, which finishes the launcher, as the test checks.
		mono.android.Runtime.base (activity, "onBackPressed");
	}

	public void OnRequestPermissionsResult (talsanex.StartupActivity activity, int requestCode, java.lang.String[] permissions, int[] grantResults)
	{
		// An empty grantResults finishes nothing, so the next resume asks again.
		for (int result : grantResults)
			if (result != android.content.pm.PackageManager.PERMISSION_GRANTED)
			{
				android.widget.Toast.makeText (activity, com.geoai.R.string.permission_refused, android.widget.Toast.LENGTH_LONG).show ();
				activity.finish ();
				return;
			}
	}
}
