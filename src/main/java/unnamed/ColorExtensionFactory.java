/*
 * Extension field pairing ColorExtension's handle with MiniTableHolderSeven2.table, the second
 * table used to decode it. parse wraps a non-null message in a new DefaultMessage9 and returns
 * Defaults2.DEFAULT_INSTANCE for null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ColorExtensionFactory extends ExtensionField {
    public ColorExtensionFactory() {
        super(525000030);
    }

    @Override
    public final long getExtensionHandle() {
        return ColorExtension.extension;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        return message == null ? Defaults2.DEFAULT_INSTANCE : new DefaultMessage9(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return MiniTableHolderSeven2.table;
    }
}
