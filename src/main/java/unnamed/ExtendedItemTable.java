/*
 * Builds one mini-table at class load by decoding a layout string under a lock on UpbMiniTable.a,
 * then links it to nineteen sub-tables taken from other holders. Reading those holders' static
 * fields runs their initializers first, so every table exists before linking.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtendedItemTable {

    public static final UpbMiniTable extendedItemTable;

    static {
        UpbMiniTable temp;
        synchronized (UpbMiniTable.a) {
            temp = new UpbMiniTable(UpbMiniTable.jniDecode(
                    "$333333333444!!344!444b3", UpbMiniTable.a.a));
        }
        extendedItemTable = temp;
        // Slots 1 to 6 hold SubTables' table, and slots 0, 7 and 8 hold MultiTableMiniTable's.
        UpbMiniTable[] arr = new UpbMiniTable[1+18];
        arr[0] = MultiTableMiniTable.table;
        UpbMiniTable nTable = SubTables.table;
        arr[1] = arr[2] = arr[3] = arr[4] = arr[5] = arr[6] = nTable;
        UpbMiniTable mTable = MultiTableMiniTable.table;
        arr[7] = arr[8] = mTable;
        UpbMiniTable bTable = BoxCacheTable.miniTable;
        arr[9] = bTable;
        UpbMiniTable cTable = ChannelTable.miniTable;
        arr[10] = cTable;
        UpbMiniTable eTable = EnumTableHolderJ.miniTable;
        arr[11] = eTable;
        // Slot 12 repeats SubTables' table; slots 11, 13 and 17 share
        // EnumTableHolderJ's.
        arr[12] = SubTables.table;
        arr[13] = eTable;
        arr[14] = FrameTable.miniTable;
        arr[15] = ColorMiniTable.miniTable;
        arr[16] = SnapshotTable.miniTable;
        arr[17] = EnumTableHolderJ.miniTable;
        arr[18] = ColorTables.table;
        extendedItemTable.a(arr);
    }
}
