/*
 * Passes a fixed number to ExtensionField and takes its handle from ExtensionHolder and its table
 * from EmptyMiniTables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionDescriptor4 extends ExtensionField {
    public ExtensionDescriptor4() {
        super(160982084);
    }

    @Override
    public final long getExtensionHandle(){ return ExtensionHolder.extensionHandle;}

    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        // A null message maps to the shared EmptyHolder7.EMPTY instead of a new wrapper.
        return message != null ? new ExtensionMessage3(message) : EmptyHolder7.EMPTY;
    }

    @Override
    public final UpbMiniTable getMiniTable(){ return EmptyMiniTables.miniTable; }
}
