/*
 * Decodes an encoded mini-table once during class initialization, synchronized on UpbMiniTable.a;
 * no other tables are passed to it afterwards.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoTableHolderOc {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$!!!!!!!!!!!!", UpbMiniTable.a.a));
        }
        table = miniTable;
    }
}
