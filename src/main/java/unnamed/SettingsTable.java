/*
 * Decodes SettingsBase's mini-table once at class load, holding the UpbMiniTable.a lock that every
 * table holder here also takes, so the decodes never overlap. It then links its sub-tables;
 * reading TaggedTable and SubmessageTables first runs their initializers.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SettingsTable {

    public static final UpbMiniTable settingsTable;

    static {
        UpbMiniTable temp;
        synchronized (UpbMiniTable.a) {
            temp = new UpbMiniTable(UpbMiniTable.jniDecode(
                    "$33)3333", UpbMiniTable.a.a));
        }
        settingsTable = temp;
        // Six sub-tables: slots 0 and 1 take TaggedTable's table, slots 2 to 5 SubmessageTables's.
        UpbMiniTable[] arr = new UpbMiniTable[1+5];
        arr[0] = arr[1] = TaggedTable.taggedTable;
        UpbMiniTable bMini = SubmessageTables.table;
        arr[2] = arr[3] = arr[4] = arr[5] = bMini;
        settingsTable.a(arr);
    }
}
