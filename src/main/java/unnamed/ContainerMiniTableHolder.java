package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ContainerMiniTableHolder {
    public static final UpbMiniTable table;

    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$3)33/)/", UpbMiniTable.a.a));
        }
        // Registers MessageTableAll.table three times as dependents, after decoding and outside
        // the lock.
        UpbMiniTable subtable = MessageTableAll.table;
        UpbMiniTable[] dependents = {subtable, subtable, subtable};
        table.a(dependents);
    }
}
