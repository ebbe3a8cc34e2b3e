/*
 * Takes a VideoItem and has the owner router dispatch its id and index, wrapped in an
 * IdIndexDispatchConsumer, to listeners2, trackerListener, fallbackListener and listeners8, each
 * listener receiving them through onStatus.
 */
package unnamed;

public final class IndexDispatchHandler
        implements ValueConsumer {

    public final EventRouter owner;

    public IndexDispatchHandler(EventRouter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        VideoItem video = (VideoItem)obj;
        String id = video.getId();
        int index = video.getIndex();

        IdIndexDispatchConsumer consumer = new IdIndexDispatchConsumer(id, index);

        EventRouter router = owner;
        router.dispatch(consumer,
                ImmutableList.ofCount(4,
                        router.listeners2,
                        router.trackerListener,
                        router.fallbackListener,
                        router.listeners8));
    }
}
