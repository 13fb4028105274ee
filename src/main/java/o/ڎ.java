package o;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import app.boot.MainActivity;

/**
 * Tells MainActivity whether Google Play services are there to build its screen on.
 */
public class ڎ {

    public static Boolean ˊ() {
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(MainActivity.instance) == ConnectionResult.SUCCESS;
    }
}
