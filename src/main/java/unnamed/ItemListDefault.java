/*
 * Concrete list message; its no-argument form backs the shared default in ItemListHolder3.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

// Message
public final class ItemListDefault extends ItemListBase2 {
    public ItemListDefault(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public ItemListDefault() {
    }
}
