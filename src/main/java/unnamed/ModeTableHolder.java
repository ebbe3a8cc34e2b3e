package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Decodes an enum mini table at class load; FormatEnumTable and StatusTableHolder use the same
 * descriptor but build their own objects.
 */
final class ModeTableHolder
{
    public static final UpbMiniTable modeTable;

    static {
        UpbMiniTable miniTable = null;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
        }
        modeTable = miniTable;
    }
}
