/*
 * Java object for a native upb message; loading this class creates the single AdlExtensionField
 * stored in FACTORY.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class AdlExtensionMessage extends AdlMessageBase {

    public static final ExtensionField FACTORY;

    static {
        FACTORY = new AdlExtensionField();
    }

    public AdlExtensionMessage() {
    }

    /**
     * Like the no-argument form, this chains to AdlMessageBase() and so gets its own new arena and
     * empty message.
     */
    public AdlExtensionMessage(int i) {
    }

    public AdlExtensionMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
