package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * The message FusedFieldFactory wraps each native element in. Its fields are read by no file in
 * the tree, so it has only the constructor; the message is handed straight to UpbBaseMessage.
 */
public final class FusedField extends UpbBaseMessage {
    public FusedField(UpbMessage message) {
        super(message);
    }
}
