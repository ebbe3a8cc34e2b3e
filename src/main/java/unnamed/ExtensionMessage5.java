/*
 * Concrete ExtensionBase2 whose static factory is an ExtensionInfo, which parses raw messages into
 * instances of this class.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ExtensionMessage5 extends ExtensionBase2 {
    public static final ExtensionField factory = new ExtensionInfo();

    public ExtensionMessage5() {}

    public ExtensionMessage5(UpbMessage message) {
        super(message);
    }
}
