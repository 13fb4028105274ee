/*
 * Reports whether the device has a connected network and fetches a URL's body as a UTF-8 string.
 * The constructor keeps nothing, and both helpers are static.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The network: whether a connection is up, and the body of a GET.
 */
public class ᴸ {

    public ᴸ(Context context) {
    }

    public static boolean ˊ(Activity activity) {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives false instead of an exception.
        return network != null && network.isConnected();
    }

    /**
     * The body of an HTTP GET of the url, or null when the request fails.
     */
    public static String ˊ(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 yields null, including other 2xx codes such as 204.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads in 4096-byte chunks until the end of the stream, so the whole body is held in
            // memory.
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            // Decodes as UTF-8 whatever charset the response declares.
            return body.toString("UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            // connection stays null for a malformed URL, because that IOException is thrown before
            // the assignment.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
