/*
 * Builds the mini table used by AdlMessageBase and AdlExtensionField once, when the class loads,
 * and then hands it four other tables, which initializes their holder classes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionMiniTable {
    public static final UpbMiniTable MINI_TABLE;

    static {
        UpbMiniTable upbMiniTable;
        synchronized (UpbMiniTable.a) {
            upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$1/!1G131!4!!3//",
                                                                   UpbMiniTable.a.a));
        }
        // This is assigned before that call, so a holder that reads MINI_TABLE during its own
        // initialization on this thread sees the decoded table rather than null.
        MINI_TABLE = upbMiniTable;
        MINI_TABLE.a(MiniTableHolderSix.table,
                     MiniTableHolderFive.table,
                     EnumMiniTable.MINI_TABLE,
                     NestedMiniTableHolder.table);
    }
}
