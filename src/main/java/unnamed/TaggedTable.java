/*
 * Decodes the tagged mini-table once at class load under the shared UpbMiniTable.a lock, and links
 * EnumTableHolderI's table as its single sub-table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TaggedTable {

    public static final UpbMiniTable taggedTable;

    static {
        UpbMiniTable temp;

        synchronized (UpbMiniTable.a) {
            temp = new UpbMiniTable(UpbMiniTable.jniDecode(
                    "$!4", UpbMiniTable.a.a));
        }
        taggedTable = temp;
        taggedTable.a(EnumTableHolderI.miniTable);
    }
}
