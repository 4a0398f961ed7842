package unnamed;

/**
 * Told when an AudioPlayer playback starts and when it is over (finished, stopped or failed).
 */
public interface PlayStateListener {
    void playStart();

    void playOver();
}
