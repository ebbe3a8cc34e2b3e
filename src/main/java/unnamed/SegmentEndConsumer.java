/*
 * Casts each value to a PlaybackCue and passes it to the owning CueRangeManager's resetCue.
 */
package unnamed;

public final class SegmentEndConsumer implements ValueConsumer {
    public final CueRangeManager owner;

    public SegmentEndConsumer(CueRangeManager owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackCue cue = (PlaybackCue) obj;
        owner.resetCue(cue);
    }
}
