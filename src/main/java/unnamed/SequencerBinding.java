package unnamed;

// Holds a reference to the SequencerHolder.
final class SequencerBinding {
    public final SequencerHolder source;
    /**
     * The owning PlaybackCore, fixed at construction like source.
     */
    final PlaybackCore owner;

    public SequencerBinding(PlaybackCore owner, SequencerHolder source) {
        this.owner = owner;
        this.source = source;
    }
}
