/*
 * Decodes StateBase's table once at class load, under the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class StateTable {
    public static final UpbMiniTable table;
    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
        }
    }
}
