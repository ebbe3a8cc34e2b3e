/*
 * Decodes one UpbMiniTable under UpbMiniTable.a's monitor, then, after leaving that block, passes
 * ChildMiniTableHolder.table to a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ElementTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode(
                "$/3",
                UpbMiniTable.a.a));
        }

        miniTable.a(ChildMiniTableHolder.table);
    }
}
