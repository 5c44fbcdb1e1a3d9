/*
 * Adds nothing to DialogConsentBinding; it only makes that abstract binding constructible and
 * passes both arguments up unchanged.
 */
package camilo.favorito.player.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * The binding that DataBinderMapperImpl creates for dialog_consent.
 */
public class DialogConsentBindingImpl extends DialogConsentBinding {
    public DialogConsentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
