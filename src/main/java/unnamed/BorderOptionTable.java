/*
 * Decodes one UpbMiniTable during class initialization while holding UpbMiniTable.a's monitor;
 * ViewRecord.getTransform and ViewTable2 read it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BorderOptionTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode(
                "$P",
                UpbMiniTable.a.a));
        }
    }
}
