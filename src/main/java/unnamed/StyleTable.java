/*
 * Decodes a jniDecode string into a shared UpbMiniTable under the UpbMiniTable.a monitor, then
 * hands it five tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class StyleTable
{
    public static final UpbMiniTable table;

    static
    {
        synchronized (UpbMiniTable.a)
        {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$N44H441",UpbMiniTable.a.a));
        }
        // Order is fixed: Label, Image, Group, Layer, Width; this runs after the lock is released.
        table.a(LabelTable.table,
                ImageTable.table,
                GroupTable.table,
                LayerTable.table,
                WidthTable.table);
    }
}
