/*
 * Decodes the mini-table that MessageBaseOk allocates from, under the UpbMiniTable.a lock, then
 * passes MiniTableHolderOne2's table to table.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoTableHolderOj {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$))13", UpbMiniTable.a.a));
        }
        table = miniTable;
        table.a(MiniTableHolderOne2.table);
    }

}
