/*
 * Binding for the quit dialog layout. The constructor looks up the three buttons and the ad frame
 * once, so QuitActivity wires clicks and reaches the ad slot without repeated lookups. An id
 * missing from the root leaves its field null.
 */
package camilo.favorito.player.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import camilo.favorito.player.R;

/**
 * Binding of dialog_quit: its views, found once by id.
 */
public abstract class DialogQuitBinding extends ViewDataBinding {
    public final Button rateButton;
    public final Button shareButton;
    public final Button closeButton;
    public final FrameLayout adContainer;

    protected DialogQuitBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        rateButton = root.findViewById(R.id.rateButton);
        shareButton = root.findViewById(R.id.shareButton);
        closeButton = root.findViewById(R.id.closeButton);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
