/*
 * Click handler that hides the start layout and then starts the tile view on the game screen.
 */
package camilo.favorito.player;

import android.view.View;

class GameHideClickListener implements View.OnClickListener {
    final GameActivity activity;

    GameHideClickListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.startLayout.setVisibility(View.GONE);
        activity.binding.tileView.start();
    }
}
