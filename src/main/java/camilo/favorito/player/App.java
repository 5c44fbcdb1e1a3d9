/*
 * Application subclass that, on creation, stores itself and the default SharedPreferences in
 * static fields and starts OneSignal with in-focus notifications shown as notifications. The
 * static int and boolean helpers read and write those shared preferences, so they depend on
 * onCreate having run. Each helper catches any exception and prints it. Getters then return the
 * supplied default, and setters write nothing.
 */
package camilo.favorito.player;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.onesignal.OneSignal;

public final class App extends Application {
    private static App instance;
    private static SharedPreferences prefs;

    public static int getIntPref(String key, int def) {
        try {
            return prefs.getInt(key, def);
        } catch (Exception e) { e.printStackTrace(); }
        return def;
    }

    public static void putIntPref(String key, int val) {
        try {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a get right after it already sees the new value.
            prefs.edit().putInt(key, val).apply();
        } catch (Exception e) { e.printStackTrace(); }
    }

    public static boolean getBoolPref(String key, boolean def) {
        try {
            return prefs.getBoolean(key, def);
        } catch (Exception e) { e.printStackTrace(); }
        return def;
    }

    public static void putBoolPref(String key, boolean val) {
        try {
            prefs.edit().putBoolean(key, val).apply();
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.a(true);
        builder.init();
    }
}
