/*
 * Decodes the longest jniDecode string into a shared UpbMiniTable under the UpbMiniTable.a
 * monitor, then hands it twenty-one other tables. Reading those fields initializes each referenced
 * class first, and through them their own sub-tables, so loading this class builds most of the
 * tables in the package.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class DocumentTable
{
    public static final UpbMiniTable table;

    static
    {
        synchronized (UpbMiniTable.a)
        {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$333333333333333333333^#|$|%|&|(|)|*|+|,|-|6|.|/|0|1|2|3|4|5|7", UpbMiniTable.a.a));
        }
        // The 21 tables go in this exact order, outside the lock; moving one changes the slot it
        // fills.
        table.a(RootTable.table,
                TemplateTable.table,
                PanelTable.table,
                GridTable.table,
                ListTable.table,
                CellTable.table,
                StyleTable.table,
                BoxTable.table,
                CardTable.table,
                RowTable.table,
                DividerTable.table,
                InsetTable.table,
                TooltipTable.table,
                BadgeTable.table,
                ColumnTable.table,
                SpacerTable.table,
                SectionTable.table,
                TokenTable.table,
                GapTable.table,
                ScrollTable.table,
                EmptyTable.table);
    }
}
