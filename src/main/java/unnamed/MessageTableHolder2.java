/*
 * Decodes NamedMessage2's message table under the shared monitor, then, outside it, links
 * EmptyTable2.emptyTable as its only sub-table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableHolder2 {
    public static final UpbMiniTable miniTable;
    static {
        synchronized (UpbMiniTable.a) {
            miniTable =
                    new UpbMiniTable(
                            UpbMiniTable.jniDecode("$))13", UpbMiniTable.a.a));
        }
        miniTable.a(EmptyTable2.emptyTable);
    }
}
