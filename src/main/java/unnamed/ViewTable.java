/*
 * Builds the message mini table that BaseMessage6 takes its field descriptors from and allocates
 * with. It decodes the table under the shared lock, then calls its a method with two enum tables
 * inside the same static initializer, so readers only ever see the table after that call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ViewTable {
    public static final UpbMiniTable miniTable;
    static {
        UpbMiniTable table;
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$1111H/4", UpbMiniTable.a.a));
        }
        miniTable = table;
        miniTable.a(EnumTableTwo.table, EnumTableOne.table);
    }
}
