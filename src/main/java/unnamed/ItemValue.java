/*
 * Entry wrapper built by ItemFactory4; its no-argument constructor is private.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

// Message
public final class ItemValue extends ItemBase4 {
    public ItemValue(UpbMessage upbMessage) {
        super(upbMessage);
    }

    private ItemValue() {
    }
}
