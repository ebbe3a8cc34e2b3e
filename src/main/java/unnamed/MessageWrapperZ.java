/*
 * Final MessageWrapperOb subtype constructed only around an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageWrapperZ extends MessageWrapperOb {
    public MessageWrapperZ(UpbMessage wrapped) {
        super(wrapped);
    }
}
