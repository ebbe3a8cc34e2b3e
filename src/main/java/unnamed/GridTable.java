/*
 * Decodes a jniDecode string into a shared UpbMiniTable under the UpbMiniTable.a monitor, then
 * passes it an array of five sub-tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GridTable
{
    public static final UpbMiniTable table;

    static
    {
        synchronized (UpbMiniTable.a)
        {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$44444", UpbMiniTable.a.a));
        }
        // Slot 1 alone holds LabelPairTable.table; slots 0, 2, 3 and 4 hold LabelTable.table, so
        // slot order matters here.
        UpbMiniTable subTables[] = new UpbMiniTable[5];
        subTables[0] = LabelTable.table;
        subTables[1] = LabelPairTable.table;
        subTables[2] = LabelTable.table;
        subTables[3] = LabelTable.table;
        subTables[4] = LabelTable.table;
        table.a(subTables);
    }

}
