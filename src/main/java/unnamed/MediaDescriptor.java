/*
 * Passes a fixed number to ExtensionField, takes its handle from ExtensionMiniTables and its table
 * from RootTables, and parse wraps a found message in MediaMessage2.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MediaDescriptor extends ExtensionField {

    public MediaDescriptor() {
        super(444964488);
    }

    @Override
    public final long getExtensionHandle() {
        return ExtensionMiniTables.extensionHandle;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        // A null message yields the shared DefaultHolder4.DEFAULT rather than null.
        return message != null ? new MediaMessage2(message) : DefaultHolder4.DEFAULT;
    }

    @Override
    public final UpbMiniTable getMiniTable(){ return RootTables.table; }
}
