/*
 * Decodes one enum mini table from a fixed descriptor string at class initialization, holding the
 * shared UpbMiniTable.a lock during the native call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TextOptionsTable {
    public static final UpbMiniTable miniTable;
    static {
        UpbMiniTable table;
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
        }
        miniTable = table;
    }
}
