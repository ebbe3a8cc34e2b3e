package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Decodes one mini table at class load under the shared lock; the descriptor matches
 * EmptyTable2's, yet this is a separate table object.
 */
public final class MessageTables3 {
    public static final UpbMiniTable messageTable;

    static {
        UpbMiniTable miniTable = null;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
        }
        messageTable = miniTable;
    }
}
