/*
 * Decodes a native mini table, then passes KappaTable's and ChainTableThree's tables to its a
 * method in that order, which initializes both classes and, through them, LeafTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChainTableTwo {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$33", UpbMiniTable.a.a));
        }
        miniTable.a(KappaTable.miniTable, ChainTableThree.miniTable);
    }
}
