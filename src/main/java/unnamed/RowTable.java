/*
 * Decodes a jniDecode string into a shared UpbMiniTable under the UpbMiniTable.a monitor, then
 * passes it an array of three sub-tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RowTable
{
    public static final UpbMiniTable table;

    static
    {
        synchronized (UpbMiniTable.a)
        {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$444", UpbMiniTable.a.a));
        }
        // All three slots hold the same LabelTable.table, which is initialized on first read.
        UpbMiniTable subTables[] = new UpbMiniTable[3];
        subTables[0] = LabelTable.table;
        subTables[1] = LabelTable.table;
        subTables[2] = LabelTable.table;
        table.a(subTables);
    }
}
