/*
 * Decodes a message mini-table, with no sub-tables linked here, once at class initialization under
 * the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionTables {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$/!", UpbMiniTable.a.a));
        }
        table = decoded;
    }
}
