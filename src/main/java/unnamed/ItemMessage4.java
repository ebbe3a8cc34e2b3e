/*
 * Concrete ItemBase with one constructor for a new message and one that wraps an existing
 * UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemMessage4 extends ItemBase {
    public ItemMessage4() {}

    public ItemMessage4(UpbMessage message) {
        super(message);
    }
}
