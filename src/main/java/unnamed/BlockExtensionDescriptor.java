/*
 * Describes the block extension: its fixed number, the native handle from BlockExtension, and
 * BlockTable.blockTable as the layout used to read it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BlockExtensionDescriptor extends ExtensionField {
    public BlockExtensionDescriptor() {
        // Passes the fixed number 158796345 to ExtensionField.
        super(158796345);
    }

    @Override
    public long getExtensionHandle() {
        return BlockExtension.blockExtension;
    }

    @Override
    public ExtensionMessage7 parse(final UpbMessage upbMessage) {
        // A null message maps to the shared EmptyBlockHolder.emptyBlock, so callers never get
        // null.
        final BlockExtensionMessage m = (upbMessage == null) ? EmptyBlockHolder.emptyBlock : new BlockExtensionMessage(upbMessage);
        return m;
    }

    @Override
    public UpbMiniTable getMiniTable() {
        return BlockTable.blockTable;
    }
}
