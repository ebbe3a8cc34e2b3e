/*
 * Builds one shared UpbMiniTable by decoding an enum descriptor through JNI, holding the
 * UpbMiniTable.a lock while decoding.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ColorMiniTable {
    public static final UpbMiniTable miniTable;
    static {
        UpbMiniTable table;
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A", UpbMiniTable.a.a));
        }
        miniTable = table;
    }
}
