/*
 * Decodes a jniDecode string into a shared UpbMiniTable under the UpbMiniTable.a monitor, then
 * passes FormTable's, CellTable's and StyleTable's tables to its a method, in that order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BoxTable
{
    public static final UpbMiniTable table;

    static
    {
        synchronized (UpbMiniTable.a)
        {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$333",UpbMiniTable.a.a));
        }
        table.a(FormTable.table, CellTable.table, StyleTable.table);
    }

}
