/*
 * Builds an enum mini-table at class initialization; the native decode runs inside the global
 * UpbMiniTable.a lock, then is published.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTablesF {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!$", UpbMiniTable.a.a));
        }
        table = decoded;
    }
}
