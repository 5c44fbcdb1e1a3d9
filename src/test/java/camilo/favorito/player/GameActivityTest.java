/*
 * Drives GameActivity under Robolectric with a track passed as the "music" extra. The test reads
 * the track's notes from the same raw resource, so presses can aim at the right lane. idle
 * advances the main looper by hand, which runs the tile frames and the activity's delayed steps.
 * The tests cover the start overlay, failing by a missed or wrong tile, a full clear, replay,
 * stored best score and stars, star thresholds, share and close, the speed cap, and the fallback
 * when no rewarded video is ready.
 */
package camilo.favorito.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import camilo.favorito.player.model.MusicItem;
import camilo.favorito.player.support.TileView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tile game and its result, from GameActivity started with a track as
 * LevelItemAdapter starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    static final int TRACK = StringResourceIds._2_Camilo_La_Boca;

    GameActivity activity;
    /**
     * Index i holds the note of tile i, read as TileView reads it.
     */
    List<Integer> notes = new ArrayList<>();
    /**
     * Follows TileView's played; the test resets it by hand when the game restarts.
     */
    int played;

    @Before
    public void startGame() {
        MusicItem track = new MusicItem();
        track.resId = TRACK;
        track.title = "Camilo La Boca";
        track.speed = 8.0f;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("music", track);
        // Stores a known best of 0 under "best" plus the track id before the activity starts.
        App.putIntPref("best" + TRACK, 0);
        // Property animations end at their first frame, so that the clock moves only as a test says.
        ValueAnimator.setDurationScale(0f);
        activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        // Runs whatever setup posted before any test step.
        idle(0);
        Scanner scanner = new Scanner(activity.getResources().openRawResource(TRACK));
        while (scanner.hasNextInt()) notes.add(scanner.nextInt());
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Presses the lane of the next tile, or the lane beside it. */
    void press(boolean right) {
        TileView view = activity.binding.tileView;
        // The wrong press uses lane note + 1 modulo 4, so it never matches the tile.
        int lane = (notes.get(played) + (right ? 0 : 1)) % 4;
        // Touches the middle of the lane, 10 px from the top.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (lane + 0.5f) * view.getWidth() / 4, 10, 0));
        if (right) played++;
    }

    void startAndPlay(int tiles) {
        activity.binding.hideButton.performClick();
        for (int i = 0; i < tiles; i++) press(true);
    }

    String result() {
        return activity.binding.resultText.getText().toString();
    }

    String dialogText(int id) {
        return ((TextView) activity.finishDialog.findViewById(id)).getText().toString();
    }

    int dialogStars() {
        return MainActivityTest.filledStars(activity.finishDialog.getWindow().getDecorView());
    }

    @Test
    public void startRunsTheTilesAndAMissedTileFails() {
        assertEquals("Camilo La Boca", activity.binding.titleText.getText().toString());
        assertEquals("Best Score: 0", activity.binding.bestScoreText.getText().toString());
        activity.binding.hideButton.performClick();
        assertEquals(View.GONE, activity.binding.startLayout.getVisibility());
        // After 100 ms with no press the round still runs. After 2 more seconds the first tile has
        // fallen out and the round has failed.
        idle(100);
        assertEquals(View.INVISIBLE, activity.binding.resultText.getVisibility());
        idle(2000);
        assertEquals("GAME OVER!", result());
    }

    @Test
    public void playingEveryTileIsAGoodJob() {
        startAndPlay(notes.size());
        assertEquals(String.valueOf(notes.size()), activity.binding.scoreText.getText().toString());
        assertEquals(100, activity.binding.progressBar.getProgress());
        assertEquals("GOOD JOB!", result());
        // The result dialog appears only after a delay, hence the 3 s wait.
        idle(3000);
        assertTrue(activity.finishDialog.isShowing());
        assertEquals("Camilo La Boca", dialogText(R.id.titleText));
        assertEquals(String.valueOf(notes.size()), dialogText(R.id.scoreText));
        assertEquals("Best Score: " + notes.size(), dialogText(R.id.bestScoreText));
        // A full clear gives 3 stars, stored with the best score under "stars" and "best" plus the
        // track id.
        assertEquals(3, dialogStars());
        assertEquals(notes.size(), App.getIntPref("best" + TRACK, 0));
        assertEquals(3, App.getIntPref("stars" + TRACK, 0));
    }

    @Test
    public void wrongPressFailsAndReplayStartsOver() {
        startAndPlay(2);
        press(false);
        assertEquals("GAME OVER!", result());
        idle(3000);

        activity.finishDialog.findViewById(R.id.replayButton).performClick();
        idle(100);
        assertFalse(activity.finishDialog.isShowing());
        assertEquals(View.INVISIBLE, activity.binding.resultText.getVisibility());
        played = 0;
        press(true);
        assertEquals("1", activity.binding.scoreText.getText().toString());
        while (played * 100 / notes.size() <= 70) press(true);
        press(false);
        assertEquals("SO CLOSE!", result());
    }

    @Test
    public void savedScoresNeverGoDown() {
        App.putIntPref("best" + TRACK, 50);
        App.putIntPref("stars" + TRACK, 3);
        // restart skips the start overlay. The wrong first press ends with score 0, which must
        // leave the stored 50 and 3 stars in place.
        activity.binding.tileView.restart();
        press(false);
        idle(3000);
        assertEquals("Best Score: 50", dialogText(R.id.bestScoreText));
        assertEquals(50, App.getIntPref("best" + TRACK, 0));
        assertEquals(3, App.getIntPref("stars" + TRACK, 0));
    }

    @Test
    public void starThresholds() {
        // Each case is progress, failed flag and expected stars: 5 % failed gives 0, 6 % failed 1,
        // 56 % and 86 % failed 2, and 86 % finished 3.
        int[][] cases = {{5, 0, 0}, {6, 1, 1}, {56, 1, 2}, {86, 1, 2}, {86, 0, 3}};
        for (int[] c : cases) {
            activity.onGameOver(1, c[0], c[1] == 1);
            idle(3000);
            assertEquals("stars for " + c[0], c[2], dialogStars());
            // Dismissed so the next case's dialog is checked on its own.
            activity.finishDialog.dismiss();
        }
    }

    @Test
    public void shareOpensTheChooserAndCloseLeaves() {
        startAndPlay(1);
        press(false);
        idle(3000);
        activity.finishDialog.findViewById(R.id.shareButton).performClick();
        // Share must start a chooser, found as the next activity Robolectric recorded.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        activity.finishDialog.findViewById(R.id.closeButton).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void increaseSpeedStopsAtItsMax() {
        activity.binding.hideButton.performClick();
        // Speed stops at 9, so a step of 100 still leaves the round running after 100 ms.
        activity.binding.tileView.increaseSpeed(100f, 9);
        idle(100);
        assertEquals(View.INVISIBLE, activity.binding.resultText.getVisibility());
    }

    @Test
    public void rewardedCallsRunWithNoVideo() {
        activity.loadRewardVideo();
        List<String> ran = new ArrayList<>();
        activity.finish();
        // The action records that it ran and still calls the base run. With no video loaded, and
        // even after finish, it must run exactly once.
        activity.showRewardedOr(activity.new AdInitRunnable() {
            @Override
            public void run() {
                ran.add("action");
                super.run();
            }
        });
        assertEquals(1, ran.size());
    }
}
