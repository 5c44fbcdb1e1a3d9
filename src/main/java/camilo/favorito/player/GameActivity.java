/*
 * Screen that plays one track as a tile game and reacts to the TileView through the GameListener
 * callbacks. onCreate prepares a StartApp ad and an AdMob interstitial, binds the layout, reads
 * the MusicItem passed under "music" and starts the tile view with this activity as listener.
 * onGameReady loads the track's stored best score and stars and resets the result text. It also
 * slides the bottom panel into view, and onGameStarted slides it back out. onGameOver shows at
 * most one ad, sets up the result dialog's adapter and plays the result-text animation. The pause,
 * resume and destroy hooks forward to the tile view.
 */
package camilo.favorito.player;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import camilo.favorito.player.databinding.DialogResultBinding;
import camilo.favorito.player.databinding.GameActivityBinding;
import camilo.favorito.player.model.MusicItem;
import camilo.favorito.player.support.DialogHelper;
import camilo.favorito.player.support.TileView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class GameActivity extends BaseAdActivity implements TileView.GameListener {
    MusicItem track;
    GameActivityBinding binding;
    private RewardedVideoAd rewardAd;
    private ScaleAnimation scaleAnimation;
    DialogHelper<DialogResultBinding> finishDialog;
    private StartAppAd startAppAd;
    InterstitialAd interstitialAd;

    @Override
    public void loadRewardVideo() {
        this.rewardAd = MobileAds.a(this);
        // Each call assigns a new rewardAd and starts loading the reward_video ad unit on it.
        this.rewardAd.loadAd(this.getString(R.string.reward_video), new AdRequest.Builder().build());
    }

    @Override
    public void onGameReady() {
        // Scores are stored per track under "best" and "stars" plus the track's resId. For
        // example, resId 7 reads "best7". A track never played reads 0.
        track.bestScore = App.getIntPref("best" + track.resId, 0);
        track.stars = App.getIntPref("stars" + track.resId, 0);
        binding.titleText.setText(track.title);
        // Formatting an int with %s prints it plainly, e.g. a best of 120 shows "Best Score: 120".
        binding.bestScoreText.setText(String.format("Best Score: %s", track.bestScore));
        binding.progressBar.setProgress(0);
        binding.resultText.setVisibility(View.INVISIBLE);
        // Undo the scale and fade that the previous round's game-over animation left, so the text
        // starts at normal size and full opacity.
        binding.resultText.setScaleX(1.0f);
        binding.resultText.setScaleY(1.0f);
        binding.resultText.setAlpha(1f);
        // Puts the panel's top at the bottom coordinate of binding.e(), then raises it by its own
        // height over 500 ms so it ends fully on screen.
        binding.bottomPanel.setY(binding.e().getBottom());
        binding.bottomPanel.animate().translationYBy(-binding.bottomPanel.getHeight()).setDuration(500).start();
    }

    @Override
    public void onScoreChanged(int score, int progress) {
        binding.scoreText.setText(String.valueOf(score));
        // The shared animation shrinks the score from 1.5× to 1× around its centre over 500 ms on
        // every change.
        binding.scoreText.startAnimation(scaleAnimation);
        binding.progressBar.setProgress(progress);
        binding.tileView.increaseSpeed(0.5f, 9);
    }

    @Override
    public void onGameStarted() {
        // Reverses the slide from onGameReady by moving the panel down by its height.
        binding.bottomPanel.animate().translationYBy(binding.bottomPanel.getHeight()).setDuration(500).start();
    }

    @Override
    public void onGameOver(int score, int progress, boolean fail) {
        // At most one ad network is used per game over. AdMob is used when its b() check passes;
        // otherwise StartApp is used if isReady() is true. If neither applies, no ad is shown.
        if(interstitialAd != null && interstitialAd.b()) {
            interstitialAd.a(new GameAdListener(this));
            interstitialAd.d();
        } else if (startAppAd != null && startAppAd.isReady()) {
            startAppAd.showAd(new GameStartAppListener(this));
        }

        // The dialog is created once and reused. Each game over only installs a new adapter
        // carrying this round's score, progress and fail flag.
        if (finishDialog == null) finishDialog = DialogHelper.create(this, R.style.AppTheme, R.layout.dialog_finish);
        finishDialog.setAdapter(new ResultDialogAdapter(this, score, progress, fail));

        ViewPropertyAnimator animator = binding.resultText.animate();

        // A failure with progress above 70 shows "SO CLOSE!". At 70 or below it shows "GAME OVER!".
        binding.resultText.setText(fail ? (progress > 70 ? "SO CLOSE!" : "GAME OVER!") : "GOOD JOB!");
        binding.resultText.setVisibility(View.VISIBLE);

        // scaleXBy and scaleYBy add to the current scale, so the text grows from 1 to 3 while
        // fading to transparent over 2.5 s.
        animator.setListener(new GameAnimatorListener(this))
                .scaleXBy(2.0f)
                .scaleYBy(2.0f)
                .alpha(0.0f)
                .setDuration(2500)
                .start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A StartApp ad is loaded only when none is ready. The interstitial request below is made
        // only when both c() and b() are false.
        if (startAppAd == null) startAppAd = new StartAppAd(this);
        if (!startAppAd.isReady()) startAppAd.loadAd();
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.admobinter));
        }
        if (!interstitialAd.c() && !interstitialAd.b()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
            Log.e("ADS", GameActivity.class.getSimpleName() + " admob loading");
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_game);

        // Starts at 1.5 on both axes and ends at 1.0, pivoting on the view's centre (0.5 of its
        // own size).
        scaleAnimation = new ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);

        // The launching intent must carry a MusicItem under "music". Without it, track is null and
        // the start call below throws NullPointerException.
        track = getIntent().getParcelableExtra("music");

        binding.overlayView.setVisibility(View.GONE);
        binding.hideButton.setOnClickListener(new GameHideClickListener(this));
        // Passes the track's resource id, speed and tile image to the view, and registers this
        // activity for its game callbacks.
        binding.tileView.start(track.resId, track.speed, R.drawable.img_tile, this);
    }

    @Override
    protected void onDestroy() {
        // The tile view is released before the superclass tears the activity down.
        binding.tileView.release();
        super.onDestroy();
        Runtime.getRuntime().gc();
    }

    @Override
    protected void onPause() {
        // Pausing before super.onPause and resuming after super.onResume limits tile-view play to
        // the time the activity is in the foreground.
        binding.tileView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.tileView.resume();
    }
}
