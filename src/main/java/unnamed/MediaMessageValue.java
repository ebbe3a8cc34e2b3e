/*
 * Wraps a MediaMessage as a Value, stored as passed.
 */
package unnamed;

public final class MediaMessageValue extends Value {
    public MediaMessageValue(MediaMessage mediaMessage) {
        super(mediaMessage);
    }
}
