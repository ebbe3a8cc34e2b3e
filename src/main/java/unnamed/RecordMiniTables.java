package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RecordMiniTables {
    public static final UpbMiniTable TABLE;

    static {
        synchronized (UpbMiniTable.a) {
            TABLE = new UpbMiniTable(UpbMiniTable.jniDecode(
                "$3", UpbMiniTable.a.a));
        }
        // The single linked table is NestedMiniTable.table, the same one getNested wraps with.
        TABLE.a(
            NestedMiniTable.table);
    }
}
