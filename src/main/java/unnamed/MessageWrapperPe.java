/*
 * Final MessageBasePg subtype constructed only around an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageWrapperPe extends MessageBasePg {
    public MessageWrapperPe(UpbMessage wrapped) {
        super(wrapped);
    }
}
