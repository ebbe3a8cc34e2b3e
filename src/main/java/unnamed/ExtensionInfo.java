/*
 * Describes one extension to ExtensionField. Its handle comes from ExtensionHolder3 and its layout
 * from ExtensionTables.table, and parse turns a raw UpbMessage into an ExtensionMessage5.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionInfo extends ExtensionField {
    public ExtensionInfo() {
        super(449848976);
    }

    @Override
    public final long getExtensionHandle() {
        return ExtensionHolder3.extensionNumber;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        final ExtensionMessage5 result;
        // A null message yields the shared default instance instead of a new object, so every null
        // input returns the same object.
        if (message == null) {
            ExtensionField defaultFactory = ExtensionMessage5.factory;
            result = ExtensionDefaults.defaultInstance;
        } else {
            result = new ExtensionMessage5(message);
        }
        return result;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ExtensionTables.table;
    }
}
