/*
 * Casts each accepted value to PlaybackError and takes no further action.
 */
package unnamed;

public final class PlaybackErrorLogger2 implements ValueConsumer {
    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        PlaybackError playbackError = (PlaybackError) obj;
    }
}
