/*
 * A message type with no accessors of its own; it adds only constructors over LazyFieldMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

// Message
public final class ExtendedItem extends LazyFieldMessage {
    public ExtendedItem(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public ExtendedItem() {
    }
}
