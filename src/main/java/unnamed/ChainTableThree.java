/*
 * Decodes a native mini table under the UpbMiniTable.a lock, then passes LeafTable's table to its
 * a method, which initializes LeafTable first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChainTableThree {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$G", UpbMiniTable.a.a));
        }
        miniTable.a(LeafTable.miniTable);
    }
}
