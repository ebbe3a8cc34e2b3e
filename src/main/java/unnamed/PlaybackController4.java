package unnamed;

/**
 * Interface for controlling playback.
 */
public interface PlaybackController4 {

    /**
     * Sets whether playback runs; isPlaying reports it.
     */
    void setPlaying(boolean playing);

    boolean isPlaying();
}
