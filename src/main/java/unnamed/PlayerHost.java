package unnamed;

/**
 * The player that hosts the current playback; caption, interstitial, sequencer and speed-cue
 * controllers hold it and ask it for the video being played. Callers also read fields of it, hence
 * a class. Its other members called in the tree are not written here.
 */
public abstract class PlayerHost {

    /** Id of the video the player is playing, or null when none. */
    public abstract String getVideoId();
}
