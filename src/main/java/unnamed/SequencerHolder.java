package unnamed;

/**
 * Holds at most one playback sequencer session for inline playback: clears it and says whether
 * there is one. PlaybackRequestHandler implements it. Its other members (getSequencer,
 * createSequencer, resolve, handlePlayback, ...) name types that do not compile yet and are to be
 * added with them.
 */
public interface SequencerHolder {
    void clear();

    boolean hasSequencer();
}
