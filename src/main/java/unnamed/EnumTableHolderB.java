/*
 * Builds one enum table from its encoded string via jniDecodeEnum, once, inside the UpbMiniTable.a
 * monitor, with nothing linked afterwards.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTableHolderB {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable =
                    new UpbMiniTable(
                            UpbMiniTable.jniDecodeEnum("!AAA$", UpbMiniTable.a.a));
        }
    }
}
