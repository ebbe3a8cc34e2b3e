/*
 * BufferMessage subclass. Its int constructor ignores the argument and builds a fresh empty
 * message, and factory holds a VaultMessageFactory.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class VaultMessage extends BufferMessage {
    public static final ExtensionField factory;

    public VaultMessage() {
    }

    public VaultMessage(int index) {
    }

    public VaultMessage(UpbMessage message) {
        super(message);
    }

    static {
        factory = new VaultMessageFactory();
    }
}
