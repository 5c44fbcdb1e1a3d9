/*
 * Blocking HTTP GET helper that returns the response body as a string, or null on failure. fetch
 * opens the connection and hands its input stream to readStream, which appends a newline after
 * each line and closes the stream. It has to run off the main thread, as JsonConfigTask does.
 */
package camilo.favorito.player;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class HttpFetcher {
    private static final String TAG = HttpFetcher.class.getSimpleName();

    public String fetch(String reqUrl) {
        try {
            URL url = new URL(reqUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // getInputStream throws an IOException for HTTP error statuses of 400 and above, so
            // those responses also come back as null.
            return readStream(new BufferedInputStream(conn.getInputStream()));
        } catch (MalformedURLException e) {
            Log.e(TAG, "MalformedURLException: " + e.getMessage());
        } catch (ProtocolException e) {
            Log.e(TAG, "ProtocolException: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
        return null;
    }

    private String readStream(InputStream is) {
        // Uses the platform default charset, which is UTF-8 on Android.
        BufferedReader r = new BufferedReader(new InputStreamReader(is));
        StringBuilder total = new StringBuilder();
        String line;
        try {
            while ((line = r.readLine()) != null) {
                total.append(line).append('\n');
            }
        } catch (IOException e) {
            // A read error partway through is only printed; the lines read so far are still
            // returned, and that can be an empty string.
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return total.toString();
    }
}
