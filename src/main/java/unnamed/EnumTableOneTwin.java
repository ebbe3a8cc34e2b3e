/*
 * Decodes an enum mini-table into a local while holding the UpbMiniTable.a lock, then publishes it
 * as table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumTableOneTwin {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable mt;
        synchronized (UpbMiniTable.a) {
            mt = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A", UpbMiniTable.a.a));
        }
        // If the decode throws, class initialization fails and later uses of this class throw
        // NoClassDefFoundError.
        table = mt;
    }

}
