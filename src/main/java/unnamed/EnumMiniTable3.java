/*
 * Decodes an enum mini table once, at class initialization and under the shared UpbMiniTable.a
 * lock, for slot 9 of MiniTableHolder210's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumMiniTable3 {
    public static final UpbMiniTable miniTable5;

    static {
        UpbMiniTable decodeEnum;
        synchronized (UpbMiniTable.a) {
            decodeEnum = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A!", UpbMiniTable.a.a));
        }
        miniTable5 = decodeEnum;
    }
}
