/*
 * Concrete FlushingBase; its static factory, a FirstExtensionType, is created when this class
 * initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class FlushingPart extends FlushingBase {
    public static final ExtensionField factory = new FirstExtensionType();

    public FlushingPart() {}

    public FlushingPart(UpbMessage m) { super(m); }
}
