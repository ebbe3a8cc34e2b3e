/*
 * Final MessageBase32 type; each constructor without a UpbMessage allocates a fresh empty message
 * in a new arena.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageImpl3 extends MessageBase32 {

    public static final int fieldCount = 0;

    public MessageImpl3() {
    }

    public MessageImpl3(int unused) {
    }

    public MessageImpl3(UpbMessage message) {
        super(message);
    }
}
