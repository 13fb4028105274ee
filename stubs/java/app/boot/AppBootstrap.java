package app.boot;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for the push messaging client, which can't be had here. A registration needs a
 * connection, as the real service does, and returns an id made here instead of one from the
 * push server.
 */
public final class AppBootstrap {

    private static AppBootstrap instance;
    private final Context context;

    private AppBootstrap(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppBootstrap create(Context context) {
        return new AppBootstrap(context);
    }

    /**
     * Readies the client that receives pushes.
     */
    public static synchronized AppBootstrap initialize(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    /**
     * Registers this device for the sender ids given and returns its registration id.
     */
    public String run(String... senderIds) throws IOException {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        if (senderIds.length == 0) {
            throw new IOException("MISSING_SENDER");
        }
        String id = senderIds[0] + ":" + UUID.randomUUID();
        Log.i("AppBootstrap", "registered " + id);
        return id;
    }
}
