/*
 * Dialog adapter for the consent layout. When the dialog is bound, it wires the accept button to
 * ConsentAcceptListener and the decline button to ConsentDismissListener. It passes both listeners
 * itself and the dialog, so they can reach onAccept, the activity and dismiss().
 */
package camilo.favorito.player;

import android.content.DialogInterface;

import camilo.favorito.player.databinding.DialogConsentBinding;
import camilo.favorito.player.support.DialogHelper;

class ConsentDialogCallback extends DialogHelper.DialogAdapterBase<DialogConsentBinding> {
    final MainActivity activity;
    final Runnable onAccept;

    ConsentDialogCallback(MainActivity pActivity, Runnable pOnAccept) {
        activity = pActivity;
        onAccept = pOnAccept;
    }

    @Override
    public void onBind(DialogInterface dialog, DialogConsentBinding view) {
        view.acceptButton.setOnClickListener(new ConsentAcceptListener(this, dialog));
        view.declineButton.setOnClickListener(new ConsentDismissListener(this, dialog));
    }
}
