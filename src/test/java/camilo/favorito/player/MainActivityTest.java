/*
 * Drives MainActivity through Robolectric's lifecycle and checks the consent dialog, the five-row
 * level list, the play buttons and the score refresh on return. The static helpers start the
 * activity and drain the main looper, so that work the activity posts has run before any
 * assertion; QuitAndUpdateTest reuses them. Saved scores are written through App before the step
 * that should read them, using the key prefix best or stars followed by a track's resource id. The
 * ads_consent flag picks the path: unset shows the dialog and leaves binding null, set builds the
 * list at once.
 */
package camilo.favorito.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import camilo.favorito.player.model.MusicItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Start, consent, the level list and opening a level, from MainActivity as Android
 * starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() creates, starts and resumes the activity; the controller is returned so a caller can
     * drive later lifecycle steps, as the resume test does.
     */
    static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs whatever start-up posted to the main looper, so later checks see its effect instead
        // of a half-started screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * With the flag already true, start takes the later-start path and builds the list without
     * asking, as laterStartSkipsTheDialog checks.
     */
    static MainActivity startWithConsent() {
        App.putBoolPref("ads_consent", true);
        return start().get();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
     * callers rely on all five rows fitting the Robolectric screen; a row off screen would end the
     * test with a NullPointerException.
     */
    static RecyclerView.ViewHolder row(MainActivity activity, int position) {
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /** Filled stars among starOne, starTwo and starThree below root. */
    static int filledStars(View root) {
        int filled = 0;
        for (int id : new int[]{R.id.starOne, R.id.starTwo, R.id.starThree}) {
            ImageView star = root.findViewById(id);
            // Only a drawable created from ic_star_fill counts; any other drawable, such as an
            // empty star, adds nothing, so two saved stars give 2 and nothing saved gives 0.
            if (shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.ic_star_fill) filled++;
        }
        return filled;
    }

    @Test
    public void firstStartAsksConsentAndAcceptBuildsTheList() {
        // Seeds the second track only, so row 1 should show 17 and two filled stars while row 0,
        // with nothing saved, falls back to 0 and no stars.
        App.putIntPref("best" + StringResourceIds._2_Camilo_La_Boca, 17);
        App.putIntPref("stars" + StringResourceIds._2_Camilo_La_Boca, 2);
        MainActivity activity = start().get();
        // Before consent the list is not built, so binding stays null until the accept button is
        // pressed.
        assertNull(activity.binding);

        ShadowDialog.getLatestDialog().findViewById(R.id.acceptButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(App.getBoolPref("ads_consent", false));
        assertEquals(5, activity.binding.recyclerView.getAdapter().getItemCount());
        // Rows must come in this fixed order, and the index text is 1-based, so position 0 shows
        // "1" and position 4 shows "5".
        String[] titles = {"Camilo Favorito", "Camilo La Boca", "Camilo Favorito 2", "Camilo La Dificil", "Camilo Por Primera"};
        for (int i = 0; i < 5; i++) {
            assertEquals(String.valueOf(i + 1), text(row(activity, i), R.id.indexText));
            assertEquals(titles[i], text(row(activity, i), R.id.titleText));
        }
        assertEquals("Best Score: 0", text(row(activity, 0), R.id.bestScoreText));
        assertEquals(0, filledStars(row(activity, 0).itemView));
        assertEquals("Best Score: 17", text(row(activity, 1), R.id.bestScoreText));
        assertEquals(2, filledStars(row(activity, 1).itemView));
    }

    @Test
    public void laterStartSkipsTheDialog() {
        MainActivity activity = startWithConsent();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(5, activity.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void declineLeavesWithoutTheQuitScreen() {
        // No consent is stored, so the dialog appears; declining must finish the activity, start
        // nothing (not even the quit screen that back on the list opens) and leave the flag false.
        MainActivity activity = start().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.declineButton).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(App.getBoolPref("ads_consent", false));
    }

    @Test
    public void firstRowPlaysAtOnce() {
        MainActivity activity = startWithConsent();
        // Row 0 starts GameActivity with no prompt, passing its track as a Parcelable extra named
        // music whose resId tells which track it is.
        row(activity, 0).itemView.findViewById(R.id.play).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        MusicItem track = intent.getParcelableExtra("music");
        assertEquals(StringResourceIds._1_Camilo_Favorito, track.resId);
    }

    @Test
    public void otherRowsAskToContinue() {
        MainActivity activity = startWithConsent();
        row(activity, 1).itemView.findViewById(R.id.play).performClick();
        // Any row after the first shows a Continue alert first; the negative button cancels and
        // the positive one starts the game with that row's track.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Continue", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the negative button nothing was started, so getNextStartedActivity stays null.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The second click opens a new dialog, which getLatestDialog now returns; its positive
        // button must start GameActivity with the second track.
        row(activity, 1).itemView.findViewById(R.id.play).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(StringResourceIds._2_Camilo_La_Boca, ((MusicItem) intent.getParcelableExtra("music")).resId);
    }

    @Test
    public void resumeShowsScoresSavedWhileAway() {
        App.putBoolPref("ads_consent", true);
        ActivityController<MainActivity> controller = start();
        // With the activity in the background, the scores written next play the part of a result
        // saved by the game while the list was hidden.
        controller.pause().stop();
        App.putIntPref("best" + StringResourceIds._1_Camilo_Favorito, 42);
        App.putIntPref("stars" + StringResourceIds._1_Camilo_Favorito, 3);
        // After returning to the front, row 0 must show 42 and three filled stars, so the test
        // requires the list to read saved scores again on return, not only at creation.
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Best Score: 42", text(row(controller.get(), 0), R.id.bestScoreText));
        assertEquals(3, filledStars(row(controller.get(), 0).itemView));
    }
}
