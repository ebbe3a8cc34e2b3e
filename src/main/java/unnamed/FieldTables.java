/*
 * Decodes the mini table behind NamedMessage3 at class load, then passes it OptionBaseTable.table
 * and StateTable.table, initializing those holder classes first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FieldTables
{
    public static final UpbMiniTable fieldTable;

    static {
        UpbMiniTable miniTable = null;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$103))3^!|#|$|(", UpbMiniTable.a.a));
        }
        fieldTable = miniTable;
        fieldTable.a(OptionBaseTable.table, StateTable.table);
    }
}
