/*
 * Extension description built with the constant 198239242; it reports FirstExtension's handle and
 * FlushingTables' table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FirstExtensionType extends ExtensionField {
    public FirstExtensionType() {
        super(198239242);
    }

    @Override
    public final long getExtensionHandle() {
        return FirstExtension.extensionHandle;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage m) {
        // A null message yields the one shared default FlushingPart from DefaultSecondHolder, so
        // every null parse returns the same object, never a fresh empty message.
        if (m == null) {
            return DefaultSecondHolder.defaultInstance;
        } else {
            return new FlushingPart(m);
        }
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return FlushingTables.table;
    }
}
