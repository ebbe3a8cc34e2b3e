/*
 * Decodes one UpbMiniTable once, at class initialization, while synchronized on UpbMiniTable.a,
 * and exposes it as the shared constant table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BasicTableHolder {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
        }
        table = miniTable;
    }
}
