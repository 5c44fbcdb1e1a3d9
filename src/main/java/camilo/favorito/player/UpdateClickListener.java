/*
 * Opens the update URL. When the com.android.vending package is installed, it sends the intent to
 * that app and closes the update screen. Otherwise it starts a plain ACTION_VIEW for any handler
 * and leaves the screen open.
 */
package camilo.favorito.player;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UpdateClickListener implements View.OnClickListener {
    final UpdateActivity activity;
    final String url;

    UpdateClickListener(UpdateActivity updateActivity, String url) {
        activity = updateActivity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        if (activity.isInstalled("com.android.vending")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // setPackage limits resolution to that one app, so no chooser or browser handles the
            // link.
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
