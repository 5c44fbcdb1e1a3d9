/*
 * Builds the quit screen from its bound layout and gives this activity to the Rate, Share and
 * Close listeners. It then starts loading one unified native ad, with both ad listeners also
 * getting the activity. adContainer is a field rather than a local, so code outside onCreate can
 * reach the ad slot after the load.
 */
package camilo.favorito.player;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import camilo.favorito.player.databinding.DialogQuitBinding;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Quit screen that Back on the level list opens: a native ad slot, Rate, Share and Close.
 */
public class QuitActivity extends AppCompatActivity {
    /**
     * Set in onCreate from the binding, so it is null before then.
     */
    View adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogQuitBinding binding = DataBindingUtil.setContentView(this, R.layout.dialog_quit);
        adContainer = binding.adContainer;
        binding.rateButton.setOnClickListener(new RateClickListener(this));
        binding.shareButton.setOnClickListener(new ShareClickListener(this));
        binding.closeButton.setOnClickListener(new CloseClickListener(this));

        // QuitAdListener hides the slot when no ad comes.
        new AdLoader.Builder(this, getString(R.string.admobnative))
                .forUnifiedNativeAd(new QuitNativeAdListener(this))
                .withAdListener(new QuitAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Opens the package's store page in the store app, or in a browser when there is none.
     */
    void openPlayStore(String packageName) {
        try {
            // The market scheme opens the store app. When no activity handles it, startActivity
            // throws ActivityNotFoundException and the web page for the same package id opens
            // instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
