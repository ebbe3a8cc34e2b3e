/*
 * MessageBase subclass implementing ExtensionMessage7 that adopts a caller-supplied UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class MessageWrapperOw extends MessageBase implements ExtensionMessage7 {
    public MessageWrapperOw(UpbMessage wrapped) {
        super(wrapped);
    }
}
