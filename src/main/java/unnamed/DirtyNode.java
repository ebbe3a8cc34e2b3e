package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * A native (upb) node message whose child writes may still be pending: TimeBarNodeView flushes it
 * when a first child is cached or has-bit 0x10 of the byte at pointer + 8 is set, the same test
 * MessageBase2.flushFirstChild makes on its own message; TextLayoutNode makes one from a builder's
 * UpbMessage. Written from those two callers.
 */
public class DirtyNode extends UpbBaseMessage {
    /** The cached first child, or null when none is cached. */
    public volatile UpbBaseMessage firstChild;
    /** The native address of the node's message, as it was when this wrapper was made. */
    public long pointer;

    public DirtyNode(UpbMessage message) {
        super(message);
        this.pointer = this.address;
    }

    /** Writes the pending child state into the native message before it is used. */
    public void flush() {
        prepareForSerialization();
    }
}
