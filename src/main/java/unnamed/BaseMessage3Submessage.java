/*
 * Builds a BaseMessage3 that is either empty or over a given UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class BaseMessage3Submessage extends BaseMessage3 {
    public BaseMessage3Submessage() {}

    /**
     * The one-argument form passes 0 as BaseMessage3's second argument.
     */
    public BaseMessage3Submessage(UpbMessage message) {
        super(message, 0);
    }

    /**
     * The int is not passed on, so BaseMessage3's one-argument constructor runs instead.
     */
    public BaseMessage3Submessage(UpbMessage message, int unused) {
        super(message);
    }
}
