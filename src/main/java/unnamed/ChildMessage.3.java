package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Concrete ChildBase over an existing message, with no extra behavior.
 */
public final class ChildMessage extends ChildBase {
    public ChildMessage(UpbMessage message) {
        super(message);
    }
}
