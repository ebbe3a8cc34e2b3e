/*
 * Decodes one enum mini table from a fixed descriptor string at class initialization, serialized
 * with other decodes through the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MaskTable {
    public static final UpbMiniTable miniTable;
    static {
        UpbMiniTable table;
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A)", UpbMiniTable.a.a));
        }
        miniTable = table;
    }
}
