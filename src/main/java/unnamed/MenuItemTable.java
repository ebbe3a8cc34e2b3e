/*
 * Decodes one UpbMiniTable under UpbMiniTable.a's monitor, then passes LevelEnumTable2.table to a
 * outside that block; MenuTable reads the result.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MenuItemTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode(
                "$4+",
                UpbMiniTable.a.a));
        }

        miniTable.a(LevelEnumTable2.table);
    }
}
