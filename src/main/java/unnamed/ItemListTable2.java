/*
 * Decodes the list's mini-table at class load and links ItemTable4's table as its only sub-table,
 * which runs ItemTable4's initializer first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemListTable2 {

    public static final UpbMiniTable itemListTable;

    static {
        UpbMiniTable temp;

        synchronized (UpbMiniTable.a) {
            temp = new UpbMiniTable(UpbMiniTable.jniDecode(
                    "$G", UpbMiniTable.a.a));
        }
        itemListTable = temp;
        itemListTable.a(ItemTable4.itemTable);
    }
}
