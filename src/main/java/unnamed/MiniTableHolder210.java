/*
 * Decodes the message mini table used by MessageBase22 and MessageFactory22, then hands it eleven
 * related tables in a fixed slot order. The field is assigned before linking, and each referenced
 * holder class is initialized as its table is read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder210 {
    public static final UpbMiniTable miniTable2;

    static {
        UpbMiniTable decode;
        synchronized (UpbMiniTable.a) {
            decode = new UpbMiniTable(UpbMiniTable.jniDecode("$33333a/4(434)///4(E3", UpbMiniTable.a.a));
        }
        miniTable2 = decode;
        // Slots 0 and 1 hold MessageTableAll's table, and slots 2 to 4, 7 and 10 hold
        // SubmessageTables'; these are the layouts MessageBase22's getters use when wrapping
        // sub-message pointers.
        UpbMiniTable[] tables = new UpbMiniTable[11];
        UpbMiniTable allTable = MessageTableAll.table;
        tables[0] = allTable;
        tables[1] = allTable;
        UpbMiniTable submessageTable = SubmessageTables.table;
        tables[2] = submessageTable;
        tables[3] = submessageTable;
        tables[4] = submessageTable;
        UpbMiniTable enumTable = MiniTableHolder210EnumTable.miniTable3;
        tables[5] = enumTable;
        UpbMiniTable enumTable2 = EnumMiniTable2.miniTable4;
        tables[6] = enumTable2;
        tables[7] = SubmessageTables.table;
        tables[8] = ModeTables.table;
        tables[9] = EnumMiniTable3.miniTable5;
        tables[10] = SubmessageTables.table;
        miniTable2.a(tables);
    }
}
