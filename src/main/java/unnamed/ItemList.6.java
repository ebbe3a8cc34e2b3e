package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemList
extends ItemListBase {
    public ItemList() {
    }

    /**
     * The argument is unused, so this behaves like the no-argument constructor.
     */
    public ItemList(int ignored) {
    }

    public ItemList(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
