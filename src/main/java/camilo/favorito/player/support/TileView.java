/*
 * Runs one round of the tile game on a custom View. start(resId, …) loads the notes and resets,
 * onGameReady arrives once the view has a height, and start() then posts run() every FRAME_MS on
 * the view's own queue. Each frame adds speed to fallen and redraws. A right press advances
 * played, plays a tone and reports score and percent progress; a wrong press or an escaped tile
 * calls gameOver. A round therefore gives onGameReady, onGameStarted, any number of onScoreChanged
 * and one onGameOver, and pause, resume and release gate the frame loop.
 */
package camilo.favorito.player.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The tile game of one track: a tile a note, one a row, falling in four lanes. Pressing the lane
 * of the lowest tile not yet played plays its note; any other press, or a tile that leaves the
 * bottom unplayed, ends the game as failed.
 */
public class TileView extends View implements Runnable {
    /** A note's lane is its number modulo LANES; LANES rows of tiles fill the view. */
    private static final int LANES = 4;
    /**
     * Roughly 60 frames a second, one run() call each.
     */
    private static final long FRAME_MS = 16;
    /**
     * In Hz. playNote builds SAMPLE_RATE / 8 samples, an eighth of a second. The buffer of
     * SAMPLE_RATE * 2 bytes holds one second of 16-bit mono sound.
     */
    private static final int SAMPLE_RATE = 22050;

    public interface GameListener {
        void onGameReady();

        void onGameStarted();

        void onScoreChanged(int score, int progress);

        void onGameOver(int score, int progress, boolean fail);
    }

    /**
     * Empty until start(resId, …) loads a track.
     */
    private int[] notes = new int[0];
    /** Tiles played so far, which is also the index of the lowest tile not yet played. */
    private int played;
    private int score;
    /**
     * startSpeed is the track's speed, which reset restores; speed is the current value, which
     * increaseSpeed raises.
     */
    private float startSpeed, speed;
    /** How far the tiles have fallen, in px. */
    private float fallen;
    /**
     * running means frames are posted and presses count. paused is set only by pause and lets
     * resume restart frames. waitingForSize means onGameReady is still owed until the view gets a
     * height.
     */
    private boolean running, paused, waitingForSize;
    private Drawable tile;
    private GameListener listener;
    private AudioTrack audio;

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the track's notes and lays out its tiles, the first in the bottom row; onGameReady()
     * follows once the view has its size.
     */
    public void start(int resId, float speed, int tileDrawable, GameListener listener) {
        // Reads integer tokens up to the first non-integer one. Each note makes one tile, and note
        // % LANES picks its lane.
        Scanner scanner = new Scanner(getResources().openRawResource(resId));
        List<Integer> list = new ArrayList<>();
        while (scanner.hasNextInt()) list.add(scanner.nextInt());
        scanner.close();
        notes = new int[list.size()];
        for (int i = 0; i < notes.length; i++) notes[i] = list.get(i);
        this.startSpeed = speed;
        this.tile = ContextCompat.getDrawable(getContext(), tileDrawable);
        this.listener = listener;
        // reset reports readiness now, or defers it to onSizeChanged if the view is not laid out
        // yet.
        reset();
    }

    /**
     * The tiles start to fall.
     */
    public void start() {
        running = true;
        paused = false;
        // Pending frames are cleared first, so calling start twice never runs two frame loops.
        removeCallbacks(this);
        postDelayed(this, FRAME_MS);
        listener.onGameStarted();
    }

    /**
     * Back to the first tile, score 0 and the starting speed, then runs as start() does.
     */
    public void restart() {
        reset();
        start();
    }

    public void increaseSpeed(float step, int max) {
        // Capped at max: from 8 with step 100 and max 9, speed becomes 9.
        speed = Math.min(speed + step, max);
    }

    public void pause() {
        // Only a running game becomes paused; otherwise nothing changes.
        if (running) {
            stop();
            paused = true;
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            running = true;
            // Frames continue from the current fallen, so tiles do not move while paused.
            postDelayed(this, FRAME_MS);
        }
    }

    /**
     * Stops the game and frees the sound.
     */
    public void release() {
        // The AudioTrack is created again on the next note, so a released view can still play
        // after restart.
        stop();
        paused = false;
        if (audio != null) {
            audio.release();
            audio = null;
        }
    }

    private void reset() {
        stop();
        // With fallen back at 0, tile i sits i + 1 rows up from the bottom edge, so tile 0 fills
        // the bottom row.
        played = score = 0;
        fallen = 0;
        speed = startSpeed;
        invalidate();
        // A height of 0 means the view has not been laid out yet.
        if (getHeight() > 0) listener.onGameReady();
        else waitingForSize = true;
    }

    private void stop() {
        running = false;
        removeCallbacks(this);
    }

    private void gameOver(boolean fail) {
        stop();
        // On failure, progress is the share of tiles played, rounded down: 7 of 10 gives 70. A
        // finished track always reports 100.
        listener.onGameOver(score, fail ? played * 100 / notes.length : 100, fail);
    }

    private float rowHeight() {
        return (float) getHeight() / LANES;
    }

    /**
     * One frame: the tiles fall by the speed, scaled by the screen density.
     */
    @Override
    public void run() {
        // Speed is in dp per frame: at speed 8 and density 2 the tiles fall 16 px each frame.
        fallen += speed * getResources().getDisplayMetrics().density;
        // Tile played, the lowest unplayed tile, has its top at the bottom edge once fallen
        // reaches (played + 1) rows, and the round fails. With 100 px rows and played 2, that
        // happens at fallen 300.
        if (fallen >= (played + 1) * rowHeight()) gameOver(true);
        else postDelayed(this, FRAME_MS);
        // The failing frame is also redrawn, so the last position shows.
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first size after a deferred reset reports readiness; later resizes do not.
        if (waitingForSize && h > 0) {
            waitingForSize = false;
            listener.onGameReady();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Only finger-down events count, including extra fingers. The lane is x * 4 / width,
        // clamped to 3 for a touch at the right edge: x 250 on a 400 px view gives lane 2.
        if (running && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN))
            press(Math.min(LANES - 1, (int) (event.getX(event.getActionIndex()) * LANES / getWidth())));
        // Returns true even when not running, so the view keeps the whole gesture.
        return true;
    }

    private void press(int lane) {
        // Checked only against the lowest unplayed tile, wherever it is on screen.
        if (lane != notes[played] % LANES) {
            gameOver(true);
            return;
        }
        playNote(notes[played++]);
        score++;
        // Percent rounded down: 3 of 8 tiles gives 37.
        listener.onScoreChanged(score, played * 100 / notes.length);
        // Playing the last tile ends the round as a success.
        if (played == notes.length) gameOver(false);
        invalidate();
    }

    /**
     * A short tone at the note's pitch, fading out.
     */
    private void playNote(int note) {
        // Note numbers map to pitch with 69 at 440 Hz and 12 notes an octave: 60 gives about 261.6
        // Hz.
        double frequency = 440 * Math.pow(2, (note - 69) / 12.0);
        short[] samples = new short[SAMPLE_RATE / 8];
        // Amplitude starts at half of full scale and falls linearly to 0, so each tone ends in
        // silence.
        for (int i = 0; i < samples.length; i++)
            samples[i] = (short) (Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE)
                    * (1 - (double) i / samples.length) * Short.MAX_VALUE / 2);
        // The track is created once, left playing in stream mode, and every note is written to it.
        if (audio == null) {
            audio = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, SAMPLE_RATE * 2, AudioTrack.MODE_STREAM);
            audio.play();
        }
        audio.write(samples, 0, samples.length);
    }

    /**
     * Tiles still to play are drawn whole, played ones faded.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before start(resId, …) sets the tile drawable.
        if (tile == null) return;
        float row = rowHeight();
        // Integer lane width: any leftover px of width / 4 stay empty on the right.
        int laneWidth = getWidth() / LANES;
        for (int i = 0; i < notes.length; i++) {
            // With 100 px rows, fallen 50 and a 400 px view, tile 0 spans 350 to 450.
            int top = (int) (getHeight() - (i + 1) * row + fallen);
            // Tiles below the view are skipped. Tops fall as i grows, so the first tile wholly
            // above the view ends the loop.
            if (top >= getHeight()) continue;
            if (top + row <= 0) break;
            int lane = notes[i] % LANES;
            // One drawable serves every tile, so its alpha is set each time.
            tile.setAlpha(i < played ? 60 : 255);
            tile.setBounds(lane * laneWidth, top, (lane + 1) * laneWidth, (int) (top + row));
            tile.draw(canvas);
        }
    }
}
