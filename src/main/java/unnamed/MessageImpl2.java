/*
 * Final MessageBase22 type with a MessageFactory22 factory; the int constructor, like the no-arg
 * one, allocates a fresh empty message through MessageBase22().
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageImpl2 extends MessageBase22 {
    public static final ExtensionField factory2;

    public MessageImpl2() {
    }

    public MessageImpl2(int unused) {
    }

    public MessageImpl2(UpbMessage message) {
        super(message);
    }

    static {
        factory2 = new MessageFactory22();
    }
}
