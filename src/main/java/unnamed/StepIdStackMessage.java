package unnamed;

/**
 * The stored flow step state: it wraps the segment event message it is built from, which is also
 * what gets serialized into the entity store.
 */
public class StepIdStackMessage {
    public final SegmentEvent2 segmentEvent;

    public StepIdStackMessage(SegmentEvent2 segmentEvent) {
        this.segmentEvent = segmentEvent;
    }
}
