/*
 * Final MessageWrapperOr subtype constructed only around an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageWrapperOp extends MessageWrapperOr {
    public MessageWrapperOp(UpbMessage wrapped) {
        super(wrapped);
    }
}
