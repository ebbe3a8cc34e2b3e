/*
 * Concrete MultiFieldBase whose factory is a SecondExtensionType; the int constructor ignores its
 * argument and allocates like the no-argument one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MultiFieldPart extends MultiFieldBase {
    public static final ExtensionField factory = new SecondExtensionType();

    public MultiFieldPart() {}

    public MultiFieldPart(int i) {}

    public MultiFieldPart(UpbMessage m) { super(m); }
}
