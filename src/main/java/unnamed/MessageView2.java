/*
 * BaseMessage5 view over a given message; the private no-argument constructor, which makes a fresh
 * message, is callable only inside this class.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageView2 extends BaseMessage5 {

    private MessageView2() {
    }

    public MessageView2(UpbMessage message) {
        super(message, 0);
    }

    public MessageView2(UpbMessage message, int unused) {
        super(message);
    }
}
