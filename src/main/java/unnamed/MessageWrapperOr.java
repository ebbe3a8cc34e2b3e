/*
 * MessageBase subclass implementing ExtensionMessage7 that adopts a caller-supplied UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class MessageWrapperOr extends MessageBase implements ExtensionMessage7 {

    public MessageWrapperOr(UpbMessage wrapped) {
        super(wrapped);
    }
}
