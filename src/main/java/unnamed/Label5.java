/*
 * Label message wrapper; its TYPE field is the LabelType that parses into Label5 instances.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class Label5 extends LabelBase {
    public static final ExtensionField TYPE = new LabelType();

    public Label5() {}

    public Label5(UpbMessage messageBase) {
        super(messageBase);
    }
}
