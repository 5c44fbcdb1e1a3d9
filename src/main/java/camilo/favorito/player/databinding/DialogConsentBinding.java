/*
 * Binding for the consent dialog layout. It looks up the Accept and Decline buttons in the root
 * once, at construction, so callers reuse the fields. An id missing from the root leaves its field
 * null.
 */
package camilo.favorito.player.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import camilo.favorito.player.R;

/**
 * Binding of dialog_consent: its views, found once by id.
 */
public abstract class DialogConsentBinding extends ViewDataBinding {
    public final Button acceptButton;
    public final Button declineButton;

    protected DialogConsentBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        acceptButton = root.findViewById(R.id.acceptButton);
        declineButton = root.findViewById(R.id.declineButton);
    }
}
