/*
 * Decodes one UpbMiniTable under UpbMiniTable.a's monitor, then passes three tables to a outside
 * that block; reading those tables first runs their class initializers. RootRecord.getTransform
 * wraps children with the result.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MenuTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode(
                "$!(43/!4",
                UpbMiniTable.a.a));
        }

        miniTable.a(
            RectOptionsTable.miniTable,
            MenuItemTable.miniTable,
            RectTable.miniTable);
    }
}
