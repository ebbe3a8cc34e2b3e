/*
 * At class initialization, resolves once the extension handle joining
 * NestedMessage2Tables.miniTable to ConfigTable.table, holding the shared UpbMiniTable.a lock.
 * ExtensionType.getExtensionHandle returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHolder2 {
    public static final long extensionNumber;
    
    static {
        UpbMiniTable extendeeTable = ConfigTable.table;
        UpbMiniTable extensionTable = NestedMessage2Tables.miniTable;
        synchronized (UpbMiniTable.a) {
            extensionNumber = extendeeTable.jniDecodeExtension("#x|q}_d3", extendeeTable.b, extensionTable.b, UpbMiniTable.a.a);
        }
    }
}
