/*
 * Decodes a mini-table under the UpbMiniTable.a lock, then passes table.a an explicitly built
 * three-element array holding MiniTableHolderThree2's table twice and EnumTables' table last.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoTableHolderPf {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$334", UpbMiniTable.a.a));
        }
        table = miniTable;
        {
            UpbMiniTable[] tables;
            {
                // The tables are passed in slot order: MiniTableHolderThree2 fills slots 0 and 1
                // and EnumTables fills slot 2.
                tables = new UpbMiniTable[3];
                tables[0] = MiniTableHolderThree2.table;
                tables[1] = MiniTableHolderThree2.table;
                tables[2] = EnumTables.table;
            }

            table.a(tables);
        }
    }
}
