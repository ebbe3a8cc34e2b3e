/*
 * Decodes one enum mini table through jniDecodeEnum at class initialization, under the
 * UpbMiniTable.a lock. SubTables passes this table to its own.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTables {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
        }
        table = miniTable;
    }
}
