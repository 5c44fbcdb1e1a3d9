/*
 * Update prompt screen. It reads a "link" extra and hands it to UpdateClickListener for the update
 * button. When the extra is absent, it uses this app's Google Play listing instead. isInstalled
 * lets that listener ask PackageManager whether a package exists.
 */
package camilo.favorito.player;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

public class UpdateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        Button update = findViewById(R.id.update);
        // The starting intent must carry an extras bundle. Within it, a missing "link" falls back
        // to the store URL.
        final String url = getIntent().getExtras().getString(
                "link",
                "https://play.google.com/store/apps/details?id=" + getPackageName()
        );
        update.setOnClickListener(new UpdateClickListener(this, url));
    }

    /**
     * Any package that PackageManager can resolve counts as installed. NameNotFoundException maps
     * to false.
     */
    boolean isInstalled(String targetPackage) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
