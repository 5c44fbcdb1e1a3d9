/*
 * Home screen. On creation it looks up the native-ad card. It then shows the consent dialog if
 * "ads_consent" is not yet stored and runs MainSetupRunnable when the user accepts; if consent
 * already exists, it runs MainSetupRunnable immediately. Back presses open QuitActivity and finish
 * this screen. superOnBackPressed gives the consent dialog's decline path the plain default
 * behaviour instead. getMusicList builds the track list by reflecting over the public constants of
 * StringResourceIds. initViews starts an endless spin on the image view.
 */
package camilo.favorito.player;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import camilo.favorito.player.anim.SpinAnimation;
import camilo.favorito.player.anim.SpinConstants;
import camilo.favorito.player.databinding.ItemHolderBinding;
import camilo.favorito.player.databinding.MainActivityBinding;
import camilo.favorito.player.model.MusicItem;
import camilo.favorito.player.support.DialogHelper;
import camilo.favorito.player.support.RecyclerAdapterHelper;

import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseAdActivity {

    MainActivityBinding binding;
    RoundedImageView imageView;
    RecyclerAdapterHelper adapter;
    CardView adCard;
    RecyclerAdapterHelper.ItemAdapterBase<MusicItem, ItemHolderBinding> levelAdapter;
    SpinAnimation rotateAnimation;

    // Runs the default back handling, bypassing the override below.
    void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this.getApplicationContext(), QuitActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adCard = findViewById(R.id.iklannative);
        showConsentThen(new MainSetupRunnable(this, savedInstanceState));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter stays null until something assigns it, for example while the consent dialog is
        // still open, so a resume before then skips the refresh.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    // Builds one item per bundled track field, skipping the OneSignal keep file.
    public List<MusicItem> getMusicList() {
        final List<MusicItem> musicList = new ArrayList<>();
        // getFields returns the public fields, here the six int constants. Reflection does not
        // promise their order, so the list follows whatever order the runtime returns.
        final Field[] fields = StringResourceIds.class.getFields();

        for(int i = 0; i < fields.length; i++) {
            try {
                // Example: "_2_Camilo_La_Boca" becomes " 2 Camilo La Boca", with a leading space
                // from the first underscore. consumer_onesignal_keep is left out, so five items
                // result.
                if (!fields[i].getName().startsWith("consumer_onesignal")) {
                    String displayName = fields[i].getName().replace("_", " ");
                    Log.e("data_error", displayName);
                    System.out.println(fields[i].getName());
                    musicList.add(new FieldItemHolder(this, fields, i, displayName));
                }
            } catch(IllegalAccessException e) { e.printStackTrace(); }
        }

        System.out.println(musicList);
        return musicList;
    }

    public void initViews() {
        this.rotateAnimation = new SpinAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // With INFINITE repeats and a linear interpolator, the image turns 0→360° around its
        // centre at constant speed and never stops on its own.
        this.rotateAnimation.setDuration(SpinConstants.DURATION);
        this.rotateAnimation.setRepeatCount(Animation.INFINITE);
        this.rotateAnimation.setInterpolator(new LinearInterpolator());
        this.imageView = findViewById(R.id.image);
        this.imageView.startAnimation(this.rotateAnimation);
    }

    private void showConsentThen(Runnable proceed) {
        // A missing preference reads as false, so the dialog appears until the accept handler
        // stores true.
        if (!App.getBoolPref("ads_consent", false)) {
            DialogHelper.create(this, R.style.AppTheme, R.layout.dialog_consent, false, new ConsentDialogCallback(this, proceed)).show();
        } else {
            proceed.run();
        }
    }
}
