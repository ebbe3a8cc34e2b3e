package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Adds nothing to MessageBase; it only wraps an existing UpbMessage.
 */
public class MessageWrapperOb extends MessageBase implements MessageView {

    public MessageWrapperOb(UpbMessage wrapped) {
        super(wrapped);
    }
}
