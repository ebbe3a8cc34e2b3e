/*
 * Decodes enum descriptor "!AA$" into a UpbMiniTable once, at class initialization, inside a block
 * synchronized on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumTableTwelve2 {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable mt;
        synchronized (UpbMiniTable.a) {
            mt = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AA$", UpbMiniTable.a.a));
        }
        table = mt;
    }

}
