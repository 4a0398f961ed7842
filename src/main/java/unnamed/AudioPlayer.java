package unnamed;

import android.media.MediaPlayer;

import java.io.File;

/**
 * Plays one audio file at a time. Starting a new file stops the one playing.
 */
public class AudioPlayer {

    private static MediaPlayer player;
    private static PlayStateListener listener;

    public static synchronized void play(File file, PlayStateListener stateListener) {
        stop();
        if (file == null || !file.exists()) {
            if (stateListener != null) {
                stateListener.playOver();
            }
            return;
        }
        listener = stateListener;
        try {
            player = new MediaPlayer();
            player.setDataSource(file.getPath());
            player.setOnCompletionListener(mp -> stop());
            player.setOnErrorListener((mp, what, extra) -> {
                stop();
                return true;
            });
            player.prepare();
            player.start();
            if (listener != null) {
                listener.playStart();
            }
        } catch (Exception e) {
            LogUtils.e("AudioPlayer: " + e);
            stop();
        }
    }

    public static synchronized void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            player.release();
            player = null;
        }
        if (listener != null) {
            PlayStateListener l = listener;
            listener = null;
            l.playOver();
        }
    }

    public static synchronized void destroy() {
        listener = null;
        stop();
    }
}
