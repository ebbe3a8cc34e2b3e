/*
 * Decodes an enum mini table once, when the class loads, while holding the monitor of
 * UpbMiniTable.a; ExtensionMiniTable passes the result on as it is built.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumMiniTable {
    public static final UpbMiniTable MINI_TABLE;

    static {
        UpbMiniTable upbMiniTable;
        synchronized (UpbMiniTable.a) {
            upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1",
                                                                       UpbMiniTable.a.a));
        }
        MINI_TABLE = upbMiniTable;
    }
}
