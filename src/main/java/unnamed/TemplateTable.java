/*
 * Decodes a jniDecode string into a shared UpbMiniTable under the UpbMiniTable.a monitor, then
 * passes it an array of six sub-tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TemplateTable
{
    public static final UpbMiniTable table;

    static
    {
        synchronized (UpbMiniTable.a)
        {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$444444", UpbMiniTable.a.a));
        }
        // Slot 1 alone holds BorderTable.table; slots 0 and 2 through 5 hold LabelTable.table, so
        // slot order matters here.
        UpbMiniTable subTables[] = new UpbMiniTable[6];
        subTables[0] = LabelTable.table;
        subTables[1] = BorderTable.table;
        subTables[2] = LabelTable.table;
        subTables[3] = LabelTable.table;
        subTables[4] = LabelTable.table;
        subTables[5] = LabelTable.table;
        table.a(subTables);
    }
}
