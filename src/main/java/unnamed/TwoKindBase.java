package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Base of the case 2 message of MultiKindMessage, over a native message.
 */
public class TwoKindBase extends UpbBaseMessage {
    public TwoKindBase(UpbMessage message) {
        super(message);
    }
}
