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
}
