/*
 * Ties the Item6 wrapper to its native table and extension handle. getExtensionHandle and
 * getMiniTable return values built in static initialisers, and parse wraps a native message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemType2 extends ExtensionField {
    public ItemType2() {
        super(405782140);
    }

    @Override
    public final long getExtensionHandle() {
        return ItemExtensionHandle.extensionNumber;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage messageBase) {
        // A null message yields the shared default Item6, never null.
        if (messageBase == null) {
            return EmptyItemHolder.defaultInstance;
        }
        return new Item6(messageBase);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ItemTable2.table;
    }
}
