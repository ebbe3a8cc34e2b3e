/*
 * Final MessageBase4 type whose static MessageFactory3 builds it from native messages or returns
 * the shared empty one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageImpl extends MessageBase4 {
    public static final ExtensionField factory;

    public MessageImpl() {
    }

    public MessageImpl(UpbMessage message) {
        super(message);
    }

    static {
        factory = new MessageFactory3();
    }
}
