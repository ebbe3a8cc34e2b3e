/*
 * Decodes HeaderMessage5's table once at class load, holding the UpbMiniTable.a lock during the
 * native call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class HeaderMessageTable {
    public static final UpbMiniTable miniTable;
    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$!!", UpbMiniTable.a.a));
        }
    }
}
