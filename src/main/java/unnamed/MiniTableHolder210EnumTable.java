/*
 * Decodes an enum mini table once, when the class initializes, and keeps it in miniTable3 for
 * every user.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class MiniTableHolder210EnumTable {
    public static final UpbMiniTable miniTable3;

    static {
        UpbMiniTable decodeEnum;
        synchronized (UpbMiniTable.a) {
            decodeEnum = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!$", UpbMiniTable.a.a));
        }
        miniTable3 = decodeEnum;
    }
}
