/*
 * OptionBaseMessage subtype that owns the shared OptionFactory descriptor, created once when the
 * class initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class OptionMessage3 extends OptionBaseMessage {
    public static final ExtensionField factory = new OptionFactory();

    public OptionMessage3(UpbMessage message) {
        super(message);
    }

    public OptionMessage3() {}
}
