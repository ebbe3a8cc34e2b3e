/*
 * Decodes RichItem's mini-table once at class load under the UpbMiniTable.a lock, then links its
 * sub-tables. Reading the three table holders here runs their initializers before linking, and
 * RichItem's getters wrap sub-messages with these same tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RichItemTable {

    public static final UpbMiniTable richItemTable;

    static {
        UpbMiniTable temp;
        synchronized (UpbMiniTable.a) {
            temp = new UpbMiniTable(UpbMiniTable.jniDecode(
                    "$3313333)3", UpbMiniTable.a.a));
        }
        richItemTable = temp;
        // Seven sub-tables: 0 and 1 TaggedTable's, 2 to 4 and 6 SubmessageTables's, 5 ExtraTable's.
        UpbMiniTable[] arr = new UpbMiniTable[1+6];
        arr[0] = arr[1] = TaggedTable.taggedTable;
        UpbMiniTable bTable = SubmessageTables.table;
        arr[2] = arr[3] = arr[4] = bTable;
        arr[5] = ExtraTable.extraTable;
        arr[6] = bTable;
        richItemTable.a(arr);
    }
}
