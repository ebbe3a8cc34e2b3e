/*
 * Concrete ThirdBase; its static factory, a ThirdExtensionType, is created when this class
 * initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ThirdPart extends ThirdBase {
    public static final ExtensionField factory = new ThirdExtensionType();

    public ThirdPart() {}

    public ThirdPart(UpbMessage m) { super(m); }
}
