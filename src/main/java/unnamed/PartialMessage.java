package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PartialMessage extends MessageBase3 {
    public PartialMessage() {}

    /**
     * Wraps an existing native message; no new arena is allocated.
     */
    public PartialMessage(UpbMessage message) {
        super(message);
    }

    // The bounds edges as NodeTreeProcessorImpl reads them: each edge's hasbit there (left 16, top 1,
    // right 32, bottom 4) is the hasbit of one sub-message field of MessageBase3 (K 0x10, E 1, M 0x20, H 4).

    /** The left edge: sub-message K. */
    public final BaseMessage3Submessage getLeft() {
        return getSubK();
    }

    /** The top edge: sub-message E. */
    public final BaseMessage3Submessage getTop() {
        return getSubE();
    }

    /** The right edge: sub-message M. */
    public final BaseMessage3Submessage getRight() {
        return getSubM();
    }

    /** The bottom edge: sub-message H. */
    public final BaseMessage3Submessage getBottom() {
        return getSubH();
    }
}
