/*
 * Consumer wrapper that, for each playlist event, calls CuePointRegistry.dispatchSegments with the
 * video and registry held in its function. That function must be a CueSegmentsFunction, or the
 * casts fail.
 */
package unnamed;

public final class CueSegmentsConsumer implements ValueConsumer {
    public final bwqh function;

    public CueSegmentsConsumer(bwqh function) {
        this.function = function;
    }

    @Override
    public final void accept(Object object) {
        PlaylistEvent event = (PlaylistEvent) object;
        CuePointRegistry registry = ((CueSegmentsFunction) function).registry;
        CuePointRegistry.dispatchSegments(((CueSegmentsFunction) function).video, registry, event);
    }
}
