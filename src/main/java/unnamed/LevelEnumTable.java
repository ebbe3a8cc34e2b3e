/*
 * Decodes an enum table once at class load; ContainerTable passes it second to its own table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class LevelEnumTable {
    public static final UpbMiniTable table;
    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
        }
    }
}
