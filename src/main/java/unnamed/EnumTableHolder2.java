/*
 * Decodes one enum table through jniDecodeEnum at class initialization, holding the UpbMiniTable.a
 * monitor while the native call runs.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTableHolder2 {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable =
                    new UpbMiniTable(
                            UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
        }
    }
}
