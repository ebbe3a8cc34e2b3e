/*
 * Pairs MarkerExtension's handle with StyleListMiniTable.MINI_TABLE, the second table it was
 * decoded with, and passes a fixed number to ExtensionField. parse wraps a non-null message in a
 * new StyleDefault and returns StyleDefaults.DEFAULT_INSTANCE for null; LayerValue exposes this
 * factory.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MarkerExtensionFactory extends ExtensionField {
    // Message-type extension factory.
    public MarkerExtensionFactory() {
        super(386334485);
    }

    @Override
    public final long getExtensionHandle() {
        return MarkerExtension.extension;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        return message == null ? StyleDefaults.DEFAULT_INSTANCE : new StyleDefault(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return StyleListMiniTable.MINI_TABLE;
    }
}
