/*
 * Decodes one enum mini table at class load under the shared lock; its descriptor string matches
 * LevelTable's.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class SizeEnumTable
{
    public static final UpbMiniTable sizeTable;

    static {
        UpbMiniTable miniTable = null;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A", UpbMiniTable.a.a));
        }
        sizeTable = miniTable;
    }
}
