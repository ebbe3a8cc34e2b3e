/*
 * Casts each accepted value to PlaybackError and does nothing else with it.
 */
package unnamed;

public final class PlaybackErrorLogger1 implements ValueConsumer {
    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        PlaybackError playbackError = (PlaybackError) obj;
    }
}
