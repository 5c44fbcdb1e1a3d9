/*
 * Base activity that holds the ad objects and a remote redirect check for the app's screens.
 * onCreate sets a full-screen theme and, when a network is connected, starts JsonConfigTask; that
 * task fetches JSON on a background thread, stores the last redirect entry's status and link, and
 * on the UI thread opens UpdateActivity when status is "1". Screens call initStartApp, which sets
 * up the StartApp SDK and then runs an AdInitRunnable whose run() loads interstitial, StartApp and
 * rewarded ads. The show methods try an AdMob ad, then a StartApp ad, and otherwise run the given
 * action directly.
 */
package camilo.favorito.player;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAdActivity extends AppCompatActivity {
    /**
     * Config endpoint fetched by JsonConfigTask; it is also the starting value of link until a
     * redirect entry replaces it.
     */
    private static String jsonUrl = "https://config.example/levels.json";

    private String logTag = MainActivity.class.getSimpleName();

    /**
     * Only the value "1" makes openUpdateIfNeeded leave this screen; both fields are written on
     * the background thread in doInBackground and read on the UI thread in onPostExecute.
     */
    public String link = jsonUrl, status = "0";

    /**
     * These stay null until loadAds creates them, which is why the show methods check for null
     * before use.
     */
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedAd;
    private StartAppAd startAppAd;

    /**
     * MainInitRunnable stores the result of createBannerAd here, so it can be null if the screen
     * was finishing.
     */
    protected AdView adView;

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // All three checks must pass; a null active network means no connection, and onCreate then
        // skips the config fetch.
        return activeNetInfo != null && activeNetInfo.isConnected() && activeNetInfo.isAvailable();
    }

    private void loadAds() {
        // Once the activity is finishing, nothing is created or loaded.
        if (isFinishing())
            return;

        // The StartApp and interstitial objects are created once and reused, so repeated calls
        // only reload ads that are not yet ready.
        if (startAppAd == null)
            startAppAd = new StartAppAd(this);

        if (!startAppAd.isReady())
            startAppAd.loadAd();

        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.admobinter));
        }

        // A new request is made only when c() and b() both return false, so a call made while
        // either returns true leaves the current interstitial alone.
        if (!interstitialAd.c() && !interstitialAd.b()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
            Log.e("ADS", getClass().getSimpleName() + " admob loading");
        }

        // The rewarded ad object is taken from MobileAds.a again on every call and then asked to
        // load a new ad.
        rewardedAd = MobileAds.a(this);
        loadRewardVideo();
    }

    /**
     * Inner runnable tied to this activity; subclasses such as MainInitRunnable do their own work
     * and then call super.run(), so ads are reloaded after each action.
     */
    public class AdInitRunnable implements Runnable {

        @Override
        public void run() {
            loadAds();
        }
    }

    // Reads the remote redirect config and opens the update screen when asked to
    class JsonConfigTask extends AsyncTask<Void, Void, Void> {
        /**
         * Outer activity reference; ToastErrorRunnable reads it to get a context.
         */
        final BaseAdActivity owner = BaseAdActivity.this;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpFetcher fetcher = new HttpFetcher();
            // fetch returns null on any URL or network failure rather than throwing, so the null
            // check below covers all of those cases.
            String jsonStr = fetcher.fetch(jsonUrl);

            Log.e(logTag, "Response from url: " + jsonStr);
            if (jsonStr == null) {
                Log.e(logTag, "Couldn't get json from server.");

                // NoJsonRunnable is posted to the UI thread and null is returned; onPostExecute
                // still runs afterwards, with status left as it was.
                runOnUiThread(new NoJsonRunnable(this));
                return null;
            }

            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                JSONArray redirectArray = jsonObj.getJSONArray("redirect");

                // Each entry overwrites status and link, so the last entry wins and an empty array
                // leaves both unchanged. Example: entries with status "0" and then "1" end with
                // status "1".
                for (int i = 0; i < redirectArray.length(); i++) {
                    JSONObject jsonObject = redirectArray.getJSONObject(i);
                    status = jsonObject.getString("status");
                    link = jsonObject.getString("link");
                    Log.e(logTag, "Response from link: " + link);
                }
            } catch (final JSONException e) {
                Log.e(logTag, "Json parsing error: " + e.getMessage());
                // A missing "redirect" key or malformed JSON ends up here; values already set from
                // earlier entries are kept, and a toast reports the error on the UI thread.
                runOnUiThread(new ToastErrorRunnable(this, e));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the UI thread after doInBackground returns, including after either error
            // path.
            openUpdateIfNeeded();
        }
    }

    public void openUpdateIfNeeded() {
        // The comparison is by value, so only the exact string "1" triggers the redirect; this
        // screen then finishes after starting UpdateActivity with link as its "link" extra.
        if (status.equals("1")) {
            Intent i = new Intent(getApplicationContext(), UpdateActivity.class);
            i.putExtra("link", link);
            startActivity(i);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and window features are set before super.onCreate and before any content view,
        // because requestWindowFeature must come before content is added.
        setTheme(R.style.AppTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The config fetch starts only when a network is connected; offline, status stays "0" and
        // no redirect happens.
        if (isNetworkAvailable())
            new JsonConfigTask().execute();

        super.onCreate(savedInstanceState);
    }

    public void loadRewardVideo() {
        // Needs rewardedAd to be set already, which loadAds does just before calling this.
        rewardedAd.loadAd(getString(R.string.reward_video), new AdRequest.Builder().build());
    }

    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // getPackageName puts this app's own id into the link, so it points to this app's store
        // page.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hai, let's play " + getString(R.string.app_name) + ". Download now on Google Play! https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(sendIntent, "Share"));
    }

    protected void initStartApp(Bundle savedInstanceState, AdInitRunnable listener) {
        // The SDK is initialised and consent is recorded with the current time before
        // listener.run(), so the listener's work and the ad loading in AdInitRunnable.run() come
        // after SDK setup.
        StartAppSDK.init(this, getString(R.string.startapp), true);
        StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
        listener.run();
    }

    /**
     * AdMob is tried first, and the action is handed to its listener; a ready StartApp ad is the
     * second choice, with StartAppListener holding the action; with neither, the action runs at
     * once.
     */
    public void showInterstitialOr(AdInitRunnable action) {
        if (interstitialAd != null && interstitialAd.b()) {
            interstitialAd.a(new AdmobClosedListener(this, action));
            interstitialAd.d();
        } else if (startAppAd != null && startAppAd.isReady())
            startAppAd.showAd(new StartAppListener(this, action));
        else
            action.run();
    }

    /**
     * Same fallback order as showInterstitialOr. The finish listener is attached after the show
     * attempt, on every call once the rewarded ad exists.
     */
    public void showRewardedOr(AdInitRunnable action) {
        if (rewardedAd != null && rewardedAd.B())
            rewardedAd.i();
        else if (startAppAd != null && startAppAd.isReady())
            startAppAd.showAd(new StartAppDismissListener(this, action));
        else
            action.run();

        if (rewardedAd != null)
            rewardedAd.a(new AdmobFinishListener(this, action));
    }

    public AdView createBannerAd(AdSize size, View container) {
        // Returns null when finishing, so callers must tolerate a null banner.
        if (isFinishing())
            return null;

        AdView bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admobbanner));
        bannerAd.setAdSize(size);
        bannerAd.loadAd(new AdRequest.Builder().build());
        // BannerAdSwapper receives both the container and the banner; the banner is not added to
        // the container here.
        bannerAd.setAdListener(new BannerAdSwapper(this, container, bannerAd));
        return bannerAd;
    }
}
