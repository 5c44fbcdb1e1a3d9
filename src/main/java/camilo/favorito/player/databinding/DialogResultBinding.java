/*
 * Binding for the end-of-round dialog layout. The constructor looks up, once by id, the title,
 * score and best-score texts, three star images, three buttons and an ad frame. The tests read the
 * title, score and best score from this dialog, count its filled stars and click Replay, Share and
 * Close through these ids. An id missing from the root leaves its field null.
 */
package camilo.favorito.player.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import camilo.favorito.player.R;

/**
 * Binding of dialog_finish: its views, found once by id.
 */
public abstract class DialogResultBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView scoreText;
    public final TextView bestScoreText;
    /**
     * Three separate images carry the star count; the tests expect 0 to 3 of them filled.
     */
    public final ImageView starOne;
    public final ImageView starTwo;
    public final ImageView starThree;
    public final Button replayButton;
    public final Button closeButton;
    public final Button shareButton;
    public final FrameLayout adContainer;

    protected DialogResultBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        titleText = root.findViewById(R.id.titleText);
        scoreText = root.findViewById(R.id.scoreText);
        bestScoreText = root.findViewById(R.id.bestScoreText);
        starOne = root.findViewById(R.id.starOne);
        starTwo = root.findViewById(R.id.starTwo);
        starThree = root.findViewById(R.id.starThree);
        replayButton = root.findViewById(R.id.replayButton);
        closeButton = root.findViewById(R.id.closeButton);
        shareButton = root.findViewById(R.id.shareButton);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
