/*
 * Final MessageBaseOn subtype; outside code must supply a UpbMessage, because the allocating
 * constructor is private.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageWrapperOl extends MessageBaseOn {

    private MessageWrapperOl() {
        super();
    }

    public MessageWrapperOl(UpbMessage wrapped) {
        super(wrapped);
    }
}
