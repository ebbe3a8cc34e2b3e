/*
 * OptionBase subtype that outside code can only create by wrapping an UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SealedOption extends OptionBase {
    private SealedOption() {}

    public SealedOption(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
