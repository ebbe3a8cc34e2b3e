/*
 * ListCacheMessage subtype whose static descriptor, a WrappedMessageExtensionFactory, is created
 * when the class initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class WrappedMessage2 extends ListCacheMessage {
    public static final ExtensionField factory = new WrappedMessageExtensionFactory();

    public WrappedMessage2(UpbMessage message) {
        super(message);
    }

    public WrappedMessage2() {}
}
