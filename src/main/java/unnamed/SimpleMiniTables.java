/*
 * Decodes this mini-table under the UpbMiniTable.a lock at class initialization, then passes it
 * EnumTableHolderB.miniTable; SimpleMessageBase builds its messages from it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SimpleMiniTables {
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable localMiniTable;
        synchronized (UpbMiniTable.a) {
            localMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$)4", UpbMiniTable.a.a));
        }
        miniTable = localMiniTable;
        miniTable.a(EnumTableHolderB.miniTable);
    }
}
