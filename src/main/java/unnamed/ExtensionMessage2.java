/*
 * Concrete ExtensionMessageBase. EXTENSION_INFO is the ExtensionProvider that resolves, parses and
 * lays out this extension type.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ExtensionMessage2
extends ExtensionMessageBase {
    public static final ExtensionField EXTENSION_INFO = new ExtensionProvider();

    public ExtensionMessage2(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public ExtensionMessage2() {
    }
}
