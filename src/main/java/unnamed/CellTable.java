/*
 * Decodes a jniDecode string into a shared UpbMiniTable under the UpbMiniTable.a monitor, then
 * passes it an array of six sub-tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CellTable
{
    public static final UpbMiniTable table;

    static
    {
        synchronized (UpbMiniTable.a)
        {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$444444", UpbMiniTable.a.a));
        }
        // All six slots hold the same LabelTable.table; the call after the lock is released, and
        // reading that field first initializes LabelTable.
        UpbMiniTable subTables[] = new UpbMiniTable[6];
        subTables[0] = LabelTable.table;
        subTables[1] = LabelTable.table;
        subTables[2] = LabelTable.table;
        subTables[3] = LabelTable.table;
        subTables[4] = LabelTable.table;
        subTables[5] = LabelTable.table;
        table.a(subTables);
    }
}
