/*
 * Consumes player events and passes only WatchNextResponseEvent instances to the presenter held by
 * its mapper, ignoring all other events. The mapper must be a HighlightEventFunction.
 */
package unnamed;

public final class HighlightEventConsumer implements ValueConsumer {
    public final Mapper mapper;

    public HighlightEventConsumer(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final void accept(Object obj) {
        WatchNextEvent unpluggedPlayerEvent = (WatchNextEvent) obj;
        if (unpluggedPlayerEvent instanceof WatchNextResponseEvent) {
            Mapper mapper = this.mapper;
            ((HighlightEventFunction) mapper).presenter.onWatchNextResponse((WatchNextResponseEvent) unpluggedPlayerEvent);
        }
    }
}
