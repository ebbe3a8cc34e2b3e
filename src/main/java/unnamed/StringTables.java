/*
 * Decodes StringMessage2's mini table once at class initialization, under the UpbMiniTable.a lock.
 * StringMessage2's static block reads fields 1 to 4 from it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class StringTables {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$1111/", UpbMiniTable.a.a));
        }
        table = miniTable;
    }
}
