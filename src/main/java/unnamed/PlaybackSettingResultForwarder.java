/*
 * Forwards each accepted value to the router's listener through onResultA.
 */
package unnamed;

public final class PlaybackSettingResultForwarder implements ValueConsumer {
    public final PlaybackEventRouter delegate;

    public PlaybackSettingResultForwarder(PlaybackEventRouter listener) {
        this.delegate = listener;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any value that is not a PlaybackSettingEvent.
        this.delegate.listener.onResultA((PlaybackSettingEvent) obj);
    }
}
