/*
 * Final MessageWrapperOh subtype whose only constructor adopts an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageWrapperOf extends MessageWrapperOh {
    public MessageWrapperOf(UpbMessage wrapped) {
        super(wrapped);
    }
}
