/*
 * Decodes one enum mini table at class load under the shared lock; its descriptor string matches
 * KindTable's.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ScaleEnumTable
{
    public static final UpbMiniTable scaleTable;

    static {
        UpbMiniTable miniTable = null;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
        }
        scaleTable = miniTable;
    }
}
