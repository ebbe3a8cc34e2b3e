/*
 * Final MessageWrapperOw subtype constructed only around an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageWrapperOu extends MessageWrapperOw {

    public MessageWrapperOu(UpbMessage wrapped) {
        super(wrapped);
    }
}
