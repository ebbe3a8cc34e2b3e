package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Decodes one enum mini table with jniDecodeEnum at class load, holding the UpbMiniTable.a lock
 * during the native call.
 */
final class FormatEnumTable
{
    public static final UpbMiniTable formatTable;

    static {
        UpbMiniTable miniTable = null;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
        }
        formatTable = miniTable;
    }
}
