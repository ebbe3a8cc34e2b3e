/*
 * Decodes a jniDecode string into a shared UpbMiniTable under the UpbMiniTable.a monitor, then
 * passes AlignTable's and SizeTable's tables to its a method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RootTable
{
    public static final UpbMiniTable table;

    static
    {
        synchronized (UpbMiniTable.a)
        {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$.44", UpbMiniTable.a.a));
        }
        table.a(AlignTable.table, SizeTable.table);
    }
}
