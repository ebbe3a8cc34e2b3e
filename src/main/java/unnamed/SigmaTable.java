/*
 * Decodes a native mini table, then passes the Chi, Tau, Upsilon and Omicron enum tables to its a
 * method in that order, initializing each of those classes first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SigmaTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$4444", UpbMiniTable.a.a));
        }
        miniTable.a(ChiEnumTable.miniTable, TauEnumTable.miniTable, UpsilonEnumTable.miniTable, OmicronEnumTable.miniTable);
    }
}
