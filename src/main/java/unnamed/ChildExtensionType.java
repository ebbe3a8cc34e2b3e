/*
 * An extension descriptor. Its handle is read from ChildExtensionHolder, so the first
 * getExtensionHandle call triggers that class's decode. parse wraps a present message as
 * ChildExtensionMessage and maps null to the shared EmptyChildHolder instance. Its layout is
 * ChildTables.miniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildExtensionType extends ExtensionField {
    
    public ChildExtensionType() {
        super(455145426);
    }
    
    @Override
    public final long getExtensionHandle() {
        return ChildExtensionHolder.extensionNumber;
    }
    
    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        return message == null ? EmptyChildHolder.instance : new ChildExtensionMessage(message);
    }
    
    @Override
    public final UpbMiniTable getMiniTable() {
        return ChildTables.miniTable;
    }
}
