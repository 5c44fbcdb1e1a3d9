/*
 * Decline-button handler for the consent dialog. It runs MainActivity's default back handling,
 * which bypasses the quit-screen override, and then dismisses the dialog.
 */
package camilo.favorito.player;

import android.content.DialogInterface;
import android.view.View;

class ConsentDismissListener implements View.OnClickListener {
    final ConsentDialogCallback parent;
    final DialogInterface dialog;

    ConsentDismissListener(ConsentDialogCallback pParent, DialogInterface pDialog) {
        parent = pParent;
        dialog = pDialog;
    }

    @Override
    public void onClick(View v) {
        parent.activity.superOnBackPressed();
        this.dialog.dismiss();
    }
}
