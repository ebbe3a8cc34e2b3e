package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SubMessage extends BaseMessage3 {
    public SubMessage() {}

    /**
     * Delegates to the two-argument BaseMessage3 constructor, which ignores the int.
     */
    public SubMessage(UpbMessage message) {
        super(message, 0);
    }

    public SubMessage(UpbMessage message, int unused) {
        super(message);
    }
}
