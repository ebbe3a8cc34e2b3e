/*
 * At class initialization, resolves once the extension handle that joins ChildTables.miniTable to
 * SimpleMiniTableHolder.table, holding the shared UpbMiniTable.a lock; ChildExtensionType returns
 * it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildExtensionHolder {
    public static final long extensionNumber;
    
    static {
        UpbMiniTable extendeeTable = SimpleMiniTableHolder.table;
        UpbMiniTable extensionTable = ChildTables.miniTable;
        synchronized (UpbMiniTable.a) {
            extensionNumber = extendeeTable.jniDecodeExtension("#q}|`ql3", extendeeTable.b, extensionTable.b, UpbMiniTable.a.a);
        }
    }
}
