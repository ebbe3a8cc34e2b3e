/*
 * Concrete SpecBase; its static factory, a SpecExtensionFactory, is created when the class
 * initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SpecMessage extends SpecBase {
    public static final ExtensionField factory =
            new SpecExtensionFactory();

    public SpecMessage() {}

    public SpecMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
