package unnamed;

/**
 * The listener ScrubbingHandler seeks through when a scrub ends: its playbackController records
 * the control event, notifies the seek callbacks and seeks the player. Written from ScrubbingHandler,
 * which reads only that field; PlayerSeekListener is the kind that also keeps a pending scrub value.
 */
public abstract class TimeBarSeekListener {
    /** The playback controller the seek goes through. */
    public PlaybackController5 playbackController;
}
