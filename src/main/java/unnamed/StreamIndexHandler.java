/*
 * Takes a SingleVideoChangedEvent and has the owner router dispatch its video's id and index in an
 * IdIndexDispatchConsumer to listeners2, trackerListener, fallbackListener and listeners8. These
 * are the same four groups IndexDispatchHandler uses for a bare VideoItem.
 */
package unnamed;

public final class StreamIndexHandler
        implements ValueConsumer {
    public final EventRouter owner;

    public StreamIndexHandler(EventRouter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        VideoItem contextualItem = ((SingleVideoChangedEvent) obj).video;
        String id = contextualItem.getId();
        int index = contextualItem.getIndex();

        IdIndexDispatchConsumer r = new IdIndexDispatchConsumer(id, index);
        EventRouter router = owner;
        router.dispatch(r,
                ImmutableList.ofCount(4,
                        router.listeners2,
                        router.trackerListener,
                        router.fallbackListener,
                        router.listeners8));
    }
}
