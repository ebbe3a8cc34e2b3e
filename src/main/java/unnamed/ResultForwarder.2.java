package unnamed;

/**
 * Passes every item to the listener's onResultA; an item of another type fails the cast.
 */
public final class ResultForwarder implements EventConsumer {
    public final PlaybackEventRelay delegate;

    public ResultForwarder(PlaybackEventRelay listener) {
        this.delegate = listener;
    }

    @Override
    public final void accept(Object obj) {
        this.delegate.listener.onResultA((PlaybackSettingEvent) obj);
    }
}
