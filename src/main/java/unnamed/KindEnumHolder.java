/*
 * Decodes an enum table once via jniDecodeEnum inside the UpbMiniTable.a monitor, from the same
 * encoded string that EnumHolder uses.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class KindEnumHolder {

    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable =
                    new UpbMiniTable(
                            UpbMiniTable.jniDecodeEnum("!A!", UpbMiniTable.a.a));
        }
    }
}
