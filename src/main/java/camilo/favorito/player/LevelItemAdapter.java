/*
 * Binds the level rows of the main list and handles their play button. onBind reads the best score
 * and star count from App prefs keyed by resId, writes them back into the item, and fills up to
 * three stars. A play click builds a GameActivity intent: the first row starts it through
 * showInterstitialOr, and any other row first asks for confirmation, where "Yes" goes through
 * showRewardedOr.
 */
package camilo.favorito.player;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;

import camilo.favorito.player.databinding.ItemHolderBinding;
import camilo.favorito.player.model.MusicItem;
import camilo.favorito.player.support.RecyclerAdapterHelper;

import java.util.List;

class LevelItemAdapter extends RecyclerAdapterHelper.ItemAdapterBase<MusicItem, ItemHolderBinding> {
	final MainInitRunnable host;

	LevelItemAdapter(MainInitRunnable mainInitRunnable, int layout, List<MusicItem> items) {
		super(layout, items);
		this.host = mainInitRunnable;
	}

	@Override
	protected void onBind(ItemHolderBinding binding, MusicItem audio, int position) {
		// Prefs are read on every bind, so results saved by ResultDialogAdapter show up the next
		// time the row is bound; unplayed levels default to 0.
		audio.bestScore = App.getIntPref("best" + audio.resId, 0);
		audio.stars = App.getIntPref("stars" + audio.resId, 0);
		binding.titleText.setText(audio.title);
		binding.indexText.setText(String.valueOf(position + 1));
		binding.bestScoreText.setText(String.format("Best Score: %s", audio.bestScore));
		// All three stars are reset first because row views are reused; then, for example, stars =
		// 2 fills only the first two.
		binding.starOne.setImageResource(R.drawable.ic_star_border);
		binding.starTwo.setImageResource(R.drawable.ic_star_border);
		binding.starThree.setImageResource(R.drawable.ic_star_border);
		if (audio.stars >= 1) {
			binding.starOne.setImageResource(R.drawable.ic_star_fill);
		}
		if (audio.stars >= 2) {
			binding.starTwo.setImageResource(R.drawable.ic_star_fill);
		}
		if (audio.stars >= 3) {
			binding.starThree.setImageResource(R.drawable.ic_star_fill);
		}
	}

	@Override
	protected void onItemClick(View view, ItemHolderBinding itemHolderBinding, MusicItem audio, int position) {
		if (view.getId() == R.id.play) {
			Intent intent = new Intent(this.host.owner.activity, GameActivity.class);
			// The extra comes from the level adapter's list at position, not from audio.
			intent.putExtra("music", this.host.owner.activity.levelAdapter.getItems().get(position));
			Log.i("data_list_music", Integer.toString(position));
			// Row 0 skips the confirmation dialog and goes straight to the interstitial-or-start
			// path.
			if (position == 0) {
				this.host.owner.activity.showInterstitialOr(new StartGameRunnable(this, intent));
				return;
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(this.host.owner.activity);
			builder.setTitle("Continue");
			builder.setIcon(R.mipmap.ic_launcher);
			builder.setCancelable(false);
			builder.setPositiveButton("Yes", new YesIntentListener(this, intent));
			builder.setNegativeButton("No", new CancelIntentListener(this));
			builder.create().show();
		}
	}
}
