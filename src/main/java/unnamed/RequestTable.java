/*
 * Decodes the request mini table at class load and hands it nineteen tables, initializing each
 * referenced holder class before this one finishes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RequestTable
{
    public static final UpbMiniTable requestTable;

    static {
        UpbMiniTable miniTable = null;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$333333333444!!344!444b3", UpbMiniTable.a.a));
        }
        requestTable = miniTable;
        // SubTables.table fills seven positions and PriorityEnumTable.priorityTable fills three;
        // MessageTables2.table appears first, eighth and ninth.
        RequestTable.requestTable.a(MessageTables2.table, SubTables.table, SubTables.table, SubTables.table, SubTables.table, SubTables.table,
                SubTables.table, MessageTables2.table, MessageTables2.table, LevelTable.levelTable, TypeTable.typeTable,
                PriorityEnumTable.priorityTable, SubTables.table, PriorityEnumTable.priorityTable, FormatEnumTable.formatTable,
                SizeEnumTable.sizeTable, KindTable.kindTable, PriorityEnumTable.priorityTable, MiniTableHolder9.miniTable12);
    }
}
