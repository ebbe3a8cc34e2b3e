/*
 * Decodes the case-1 value's mini table once, when the class loads, under the UpbMiniTable.a lock;
 * it links no sub-tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OneKindMiniTable {
    public static final UpbMiniTable TABLE;

    static {
        synchronized (UpbMiniTable.a) {
            TABLE = new UpbMiniTable(UpbMiniTable.jniDecode(
                "$=", UpbMiniTable.a.a));
        }
    }
}
