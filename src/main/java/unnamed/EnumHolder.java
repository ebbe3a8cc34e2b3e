/*
 * Decodes an enum table with jniDecodeEnum once under the shared monitor; KindEnumHolder decodes
 * the same encoded string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumHolder {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable =
                    new UpbMiniTable(
                            UpbMiniTable.jniDecodeEnum("!A!", UpbMiniTable.a.a));
        }
    }
}
