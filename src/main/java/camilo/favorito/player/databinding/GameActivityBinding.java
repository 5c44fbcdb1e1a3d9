/*
 * Binding for the game screen layout, looking up every view once by id in the constructor. The
 * screen runs a round through these fields: title, best-score and score texts, a progress bar, a
 * result text, the start overlay with its hide button, and the TileView where the game runs.
 */
package camilo.favorito.player.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import camilo.favorito.player.R;
import camilo.favorito.player.support.TileView;

/**
 * Binding of activity_game: its views, found once by id.
 */
public abstract class GameActivityBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView bestScoreText;
    public final TextView scoreText;
    /**
     * The tests expect it INVISIBLE while tiles fall, then showing the outcome, such as "GAME
     * OVER!" or "GOOD JOB!".
     */
    public final TextView resultText;
    public final ProgressBar progressBar;
    public final LinearLayout bottomPanel;
    public final View overlayView;
    /**
     * The tests expect it GONE once hideButton is clicked, which starts the tiles.
     */
    public final FrameLayout startLayout;
    public final Button hideButton;
    public final TileView tileView;

    protected GameActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        titleText = root.findViewById(R.id.titleText);
        bestScoreText = root.findViewById(R.id.bestScoreText);
        scoreText = root.findViewById(R.id.scoreText);
        resultText = root.findViewById(R.id.resultText);
        progressBar = root.findViewById(R.id.progressBar);
        bottomPanel = root.findViewById(R.id.bottomPanel);
        overlayView = root.findViewById(R.id.overlayView);
        startLayout = root.findViewById(R.id.startLayout);
        hideButton = root.findViewById(R.id.hideButton);
        tileView = root.findViewById(R.id.tileView);
    }
}
