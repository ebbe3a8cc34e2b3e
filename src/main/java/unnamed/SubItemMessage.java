package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Java view of one native sub-item (style span) message of a repeated message's sub-item list, as
 * SubItemFactory wraps it. Its fields are not read anywhere yet, so only the wrapping is here.
 */
public final class SubItemMessage extends UpbBaseMessage {

    public SubItemMessage(UpbMessage message) {
        super(message);
    }
}
