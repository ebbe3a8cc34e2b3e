/*
 * Decodes the table ItemBase2 and ItemType2 use, once at class load, under the UpbMiniTable.a
 * lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemTable2 {
    public static final UpbMiniTable table;
    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$(", UpbMiniTable.a.a));
        }
    }
}
