/*
 * Decodes a standalone mini-table once at class initialization, synchronized on UpbMiniTable.a;
 * nothing further is passed to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoTableHolderOv {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
        }
        table = miniTable;
    }
}
