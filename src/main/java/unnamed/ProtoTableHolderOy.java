/*
 * Decodes, once and under the UpbMiniTable.a lock, the mini-table that
 * MessageBasePd.getSubMessageN pairs with sub-message pointers.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoTableHolderOy {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$!", UpbMiniTable.a.a));
        }
        table = miniTable;
    }
}
