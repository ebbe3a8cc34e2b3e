package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Adds nothing to MessageBase; it only wraps an existing UpbMessage.
 */
public class MessageWrapperX extends MessageBase implements MessageView {

    public MessageWrapperX(UpbMessage wrapped) {
        super(wrapped);
    }
}
