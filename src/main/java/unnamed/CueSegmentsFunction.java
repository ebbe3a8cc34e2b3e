/*
 * Binds one video to the registry so each playlist event for it goes to dispatchSegments. It is
 * called directly, and its fields are read by CueSegmentsConsumer.
 */
package unnamed;

public final class CueSegmentsFunction implements bwqh {
    public final CuePointRegistry registry;
    public final SingleVideo video;

    public CueSegmentsFunction(SingleVideo video, CuePointRegistry registry) {
        this.video = video;
        this.registry = registry;
    }

    @Override
    public final Object a(Object object) {
        return CuePointRegistry.dispatchSegments(video, registry, (PlaylistEvent) object);
    }
}
