/*
 * Share-button handler. It builds a plain-text ACTION_SEND intent whose text is the app name
 * followed by this app's Google Play listing URL, and starts it directly from the quit screen.
 */
package camilo.favorito.player;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final QuitActivity activity;

    ShareClickListener(QuitActivity quitActivity) {
        activity = quitActivity;
    }

    @Override
    public void onClick(View v) {
        Intent shareIntent = new Intent();
        String appPackageName = activity.getApplicationContext().getPackageName();
        String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
        shareIntent.setAction(Intent.ACTION_SEND);
        // The app name and the URL are joined with nothing between them.
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.app_name) + url);
        shareIntent.setType("text/plain");
        activity.startActivity(shareIntent);
    }
}
