/*
 * Animation listener for the game screen: it shows the overlay view when the animation starts and
 * shows finishDialog when it ends, so the dialog appears after the animation.
 */
package camilo.favorito.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class GameAnimatorListener extends AnimatorListenerAdapter {
	final GameActivity activity;

	GameAnimatorListener(GameActivity gameActivity) {
		this.activity = gameActivity;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		this.activity.binding.overlayView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animator animation) {
        activity.finishDialog.show();
    }
}
