/*
 * Final TextFieldMessage subclass. defaultValue is set in a static block, so reading it
 * initializes this class.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ConfigMessage8 extends TextFieldMessage {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public ConfigMessage8() {
    }

    public ConfigMessage8(final UpbMessage m) {
        super(m);
    }
}
