/*
 * Extension field that passes a fixed number to ExtensionField and returns ChannelExtension's
 * handle together with ExtendedItemTable.extendedItemTable, the table that handle was decoded
 * with. A non-null parsed message is wrapped in a new ExtendedItem, and null yields
 * DefaultLayoutProperties.DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChannelExtensionFactory extends ExtensionField {
    public ChannelExtensionFactory() {
        super(168772996);
    }

    @Override
    public final long getExtensionHandle() {
        return ChannelExtension.extension;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        return message == null ? DefaultLayoutProperties.DEFAULT_INSTANCE : new ExtendedItem(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ExtendedItemTable.extendedItemTable;
    }
}
