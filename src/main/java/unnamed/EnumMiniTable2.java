/*
 * Decodes an enum mini table once, at class initialization and under the shared UpbMiniTable.a
 * lock, for slot 6 of MiniTableHolder210's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumMiniTable2 {
    public static final UpbMiniTable miniTable4;

    static {
        UpbMiniTable decodeEnum;
        synchronized (UpbMiniTable.a) {
            decodeEnum = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AA", UpbMiniTable.a.a));
        }
        miniTable4 = decodeEnum;
    }
}
