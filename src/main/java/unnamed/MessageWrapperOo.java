/*
 * Final MessageBaseOt subtype; outside code must supply a UpbMessage, because the allocating
 * constructor is private.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageWrapperOo extends MessageBaseOt {

    private MessageWrapperOo() {
        super();
    }
    public MessageWrapperOo(UpbMessage wrapped) {
        super(wrapped);
    }
}
