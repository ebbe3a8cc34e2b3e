/*
 * Decodes one mini table from a short encoded string at class load, holding the UpbMiniTable.a
 * lock, and exposes it as TABLE.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SimpleMessageTable {
    public static final UpbMiniTable TABLE;

    static {
        UpbMiniTable table;
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$11", UpbMiniTable.a.a));
        }
        TABLE = table;
    }
}
