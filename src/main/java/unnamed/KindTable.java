package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Decodes one enum mini table at class load under the shared lock; its descriptor string matches
 * ScaleEnumTable's.
 */
final class KindTable
{
    public static final UpbMiniTable kindTable;

    static {
        UpbMiniTable miniTable = null;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
        }
        kindTable = miniTable;
    }
}
