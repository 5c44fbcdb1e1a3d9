/*
 * Binding for one row of the level list. The constructor finds the title, index and best-score
 * texts and three star images once by id. A recycled row is refilled by setting these fields, with
 * no new lookups. An id missing from the root leaves its field null.
 */
package camilo.favorito.player.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import camilo.favorito.player.R;

/**
 * Binding of holder_item: its views, found once by id.
 */
public abstract class ItemHolderBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView indexText;
    public final TextView bestScoreText;
    public final ImageView starOne;
    public final ImageView starTwo;
    public final ImageView starThree;

    protected ItemHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        titleText = root.findViewById(R.id.titleText);
        indexText = root.findViewById(R.id.indexText);
        bestScoreText = root.findViewById(R.id.bestScoreText);
        starOne = root.findViewById(R.id.starOne);
        starTwo = root.findViewById(R.id.starTwo);
        starThree = root.findViewById(R.id.starThree);
    }
}
