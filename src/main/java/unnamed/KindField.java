package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * The message KindFieldFactory wraps each native element in. Its fields are read by no file in the
 * tree, so it has only the constructor; the message is handed straight to UpbBaseMessage.
 */
public final class KindField extends UpbBaseMessage {
    public KindField(UpbMessage message) {
        super(message);
    }
}
