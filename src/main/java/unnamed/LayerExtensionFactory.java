/*
 * Extension field pairing LayerExtension's handle with TransitionListMiniTables.MINI_TABLE, the
 * second table used to decode it. parse wraps a non-null message in a new TransitionDefault and
 * returns TransitionDefaults.DEFAULT_INSTANCE for null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LayerExtensionFactory extends ExtensionField {
    public LayerExtensionFactory() {
        super(225874218);
    }

    @Override
    public final long getExtensionHandle() {
        return LayerExtension.extension;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        return message == null ? TransitionDefaults.DEFAULT_INSTANCE : new TransitionDefault(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return TransitionListMiniTables.MINI_TABLE;
    }
}
