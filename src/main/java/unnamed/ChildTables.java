/*
 * Decodes the ChildTables layout once while holding the shared UpbMiniTable.a lock, then passes it
 * three copies of BaseMiniTableHolder.miniTable. ChildMessage3.getFirst wraps its slot with that
 * same table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildTables {
    public static final UpbMiniTable miniTable;
    
    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$333", UpbMiniTable.a.a));
        }
        miniTable.a(new UpbMiniTable[] {
                    BaseMiniTableHolder.miniTable,
                    BaseMiniTableHolder.miniTable,
                    BaseMiniTableHolder.miniTable});
    }
}
