/*
 * An extension descriptor. Its handle is read from ExtensionHolder2, so the first
 * getExtensionHandle call triggers that class's decode. parse wraps a present message as
 * ExtensionMessage4 and maps null to the shared EmptyHolder8 instance. Its layout is
 * NestedMessage2Tables.miniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionType extends ExtensionField {
    public ExtensionType() {
        super(168774585);
    }
    
    @Override
    public final long getExtensionHandle() {
        return ExtensionHolder2.extensionNumber;
    }
    
    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        return message == null ? EmptyHolder8.emptyInstance : new ExtensionMessage4(message);
    }
    
    @Override
    public final UpbMiniTable getMiniTable() {
        return NestedMessage2Tables.miniTable;
    }
}
