/*
 * Concrete FactoryBase; its static factory, an ExtensionFactory2, is created when the class
 * initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class FactoryMessage extends FactoryBase {
    public static final ExtensionField factory = new ExtensionFactory2();

   public FactoryMessage() {}

    public FactoryMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
