/*
 * Fills the end-of-track result dialog and saves the results. onShow shows the title and score,
 * shows the larger of the old best and this score, works out stars from progress and failed, saves
 * stars and best score only when they improve, and wires the replay, close and share buttons.
 * Cancelling the dialog calls the game screen's onBackPressed.
 */
package camilo.favorito.player;

import android.content.DialogInterface;

import camilo.favorito.player.databinding.DialogResultBinding;
import camilo.favorito.player.support.DialogHelper;

import com.google.android.gms.ads.AdSize;

class ResultDialogAdapter extends DialogHelper.DialogAdapterBase<DialogResultBinding> {
	final GameActivity activity;
	final int score;
	final int progress;
	final boolean failed;

	ResultDialogAdapter(GameActivity gameActivity, int score, int progress, boolean failed) {
		this.activity = gameActivity;
		this.score = score;
		this.progress = progress;
		this.failed = failed;
	}

	@Override
	public void onShow(final DialogInterface dialog, DialogResultBinding binding) {
		binding.titleText.setText(this.activity.track.title);
		binding.scoreText.setText(String.valueOf(this.score));
		binding.bestScoreText.setText(String.format("Best Score: %s", Math.max(this.activity.track.bestScore, this.score)));
		binding.starOne.setImageResource(R.drawable.ic_star_border);
		binding.starTwo.setImageResource(R.drawable.ic_star_border);
		binding.starThree.setImageResource(R.drawable.ic_star_border);
		// progress is the percent of the track played, while stars counts earned stars from 0 to
		// 3. Above 5 gives 1, above 55 gives 2, and above 85 gives 3 unless the game failed. For
		// example, 90 with a fail gives 2.
		int stars = 0;
		if (this.progress > 5) {
			stars = 1;
			binding.starOne.setImageResource(R.drawable.ic_star_fill);
		}
		if (this.progress > 55) {
			stars = 2;
			binding.starTwo.setImageResource(R.drawable.ic_star_fill);
		}
		if (this.progress > 85 && !this.failed) {
			stars = 3;
			binding.starThree.setImageResource(R.drawable.ic_star_fill);
		}

		// Math.max keeps the saved values from dropping: a 1-star replay after a 3-star run still
		// saves 3. The keys match the ones LevelItemAdapter reads.
		App.putIntPref("stars" + this.activity.track.resId, Math.max(this.activity.track.stars, stars));
		App.putIntPref("best" + this.activity.track.resId, Math.max(this.activity.track.bestScore, this.score));
		binding.replayButton.setOnClickListener(new ContinueClickListener(this, dialog));
		binding.closeButton.setOnClickListener(new CancelDialogClickListener(this, dialog));
		binding.shareButton.setOnClickListener(new ShareClickListener2(this));
		// A new banner is created each time onShow runs.
		this.activity.createBannerAd(AdSize.g, binding.adContainer);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		this.activity.onBackPressed();
	}
}
