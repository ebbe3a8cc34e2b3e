/*
 * Decodes its layout while holding the shared UpbMiniTable.a lock, then passes it
 * MessageTables.miniTable, the table that NestedMessageWrapper.getSubMessage wraps its submessage
 * with.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTablesExt {
    public static final UpbMiniTable miniTable;
    
    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$3", UpbMiniTable.a.a));
        }
        miniTable.a(MessageTables.miniTable);
    }
}
