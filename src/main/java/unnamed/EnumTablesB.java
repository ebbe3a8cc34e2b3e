/*
 * Builds an enum mini-table once, when the class initializes, decoding its descriptor while the
 * UpbMiniTable.a lock is held.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTablesB {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
        }
        table = decoded;
    }
}
