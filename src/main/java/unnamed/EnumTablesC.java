/*
 * Decodes an enum mini-table from a fixed descriptor at class initialization, inside the
 * UpbMiniTable.a lock, and keeps it final.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTablesC {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
        }
        table = decoded;
    }
}
