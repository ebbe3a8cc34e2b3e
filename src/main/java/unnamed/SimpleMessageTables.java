/*
 * Decodes the layout that BaseMessage2's no-arg constructor uses, while holding the shared
 * UpbMiniTable.a lock. It then passes the layout an array of three SubMessageTable.table entries.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SimpleMessageTables {
    public static final UpbMiniTable miniTable;
    
    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$333", UpbMiniTable.a.a));
        }
        miniTable.a(new UpbMiniTable[] {
                    SubMessageTable.table,
                    SubMessageTable.table,
                    SubMessageTable.table});
    }
}
