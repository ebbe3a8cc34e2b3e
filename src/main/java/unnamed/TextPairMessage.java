/*
 * TextPairBase subtype that owns the shared ExtensionFactory4 descriptor; the int constructor
 * ignores its argument and builds a fresh message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TextPairMessage extends TextPairBase {
    public static final ExtensionField factory = new ExtensionFactory4();

    public TextPairMessage(UpbMessage message) {
        super(message);
    }

    public TextPairMessage() {}

    public TextPairMessage(int unused) {}
}
