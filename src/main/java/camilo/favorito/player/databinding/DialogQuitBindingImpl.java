/*
 * Adds nothing to DialogQuitBinding; it only makes that abstract binding constructible and passes
 * both arguments up unchanged.
 */
package camilo.favorito.player.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * The binding that DataBinderMapperImpl creates for dialog_quit.
 */
public class DialogQuitBindingImpl extends DialogQuitBinding {
    public DialogQuitBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
