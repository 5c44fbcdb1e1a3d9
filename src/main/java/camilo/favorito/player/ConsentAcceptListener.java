/*
 * Accept-button handler for the consent dialog. It stores true under "ads_consent", runs the
 * parent's onAccept action and then dismisses the dialog.
 */
package camilo.favorito.player;

import android.content.DialogInterface;
import android.view.View;

class ConsentAcceptListener implements View.OnClickListener {
    final ConsentDialogCallback parent;
    final DialogInterface dialog;

    ConsentAcceptListener(ConsentDialogCallback pParent, DialogInterface pDialog) {
        parent = pParent;
        dialog = pDialog;
    }

    @Override
    public void onClick(View v) {
        // Storing the flag first means MainActivity's consent check passes on every later launch.
        App.putBoolPref("ads_consent", true);
        this.parent.onAccept.run();
        this.dialog.dismiss();
    }
}
