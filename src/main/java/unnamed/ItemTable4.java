/*
 * Decodes the entry mini-table once at class load under the UpbMiniTable.a lock, and links no
 * sub-tables to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemTable4 {

    static {
        UpbMiniTable temp;

        synchronized (UpbMiniTable.a) {
            temp = new UpbMiniTable(UpbMiniTable.jniDecode(
                    "$P", UpbMiniTable.a.a));
        }
        itemTable = temp;
    }

    public static final UpbMiniTable itemTable;
}
