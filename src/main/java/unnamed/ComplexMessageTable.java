/*
 * Decodes one mini table from a fixed encoded string when this class first loads and exposes it as
 * TABLE; the decode runs while holding the lock on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ComplexMessageTable {
    public static final UpbMiniTable TABLE;

    static {
        UpbMiniTable table;
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$+00/<1a/", UpbMiniTable.a.a));
        }
        TABLE = table;
    }
}
