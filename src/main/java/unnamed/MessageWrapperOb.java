/*
 * Thin MessageBase subclass implementing ExtensionMessage7 that adopts an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class MessageWrapperOb extends MessageBase implements ExtensionMessage7 {

    public MessageWrapperOb(UpbMessage wrapped) {
        super(wrapped);
    }
}
