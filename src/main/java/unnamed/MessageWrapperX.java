/*
 * MessageBase subclass implementing ExtensionMessage7 that adopts a caller-supplied UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class MessageWrapperX extends MessageBase implements ExtensionMessage7 {

    public MessageWrapperX(UpbMessage wrapped) {
        super(wrapped);
    }
}
