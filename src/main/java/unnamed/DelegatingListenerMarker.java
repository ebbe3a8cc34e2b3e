/*
 * Wraps another ListenerMarker; ChunkRenderer reads the delegate and casts it to
 * PanelServiceHolder.
 */
package unnamed;

public final class DelegatingListenerMarker implements ListenerMarker {
    public final ListenerMarker delegate;

    public DelegatingListenerMarker(ListenerMarker delegate) {
        this.delegate = delegate;
    }
}
