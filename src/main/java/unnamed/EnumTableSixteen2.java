/*
 * Decodes enum descriptor "!)" into a separate UpbMiniTable once, at class initialization,
 * synchronized on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumTableSixteen2 {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable mt;
        synchronized (UpbMiniTable.a) {
            mt = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
        }
        table = mt;
    }

}
