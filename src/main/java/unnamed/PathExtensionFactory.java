/*
 * Extension field pairing PathExtension's handle with RootTable3.miniTable, the second table used
 * to decode it. parse wraps a non-null message in a new DefaultRoot and returns
 * DefaultHolder5.instance for null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PathExtensionFactory extends ExtensionField {
    public PathExtensionFactory() {
        super(197633010);
    }

    @Override
    public final long getExtensionHandle() {
        return PathExtension.extension;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        return message == null ? DefaultHolder5.instance : new DefaultRoot(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return RootTable3.miniTable;
    }
}
