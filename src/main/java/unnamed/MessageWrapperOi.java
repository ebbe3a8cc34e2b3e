/*
 * Final MessageBaseOk subtype; outside code must supply a UpbMessage, because the allocating
 * constructor is private.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageWrapperOi extends MessageBaseOk {

    private MessageWrapperOi() {
        super();
    }

    public MessageWrapperOi(UpbMessage wrapped) {
        super(wrapped);
    }
}
