/*
 * Decodes a message mini table once at class initialization, then links MessageTableAll's and
 * StringTables' tables to it; MessageBase4 and MessageFactory3 use the result.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder2 {
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable decode;
        synchronized (UpbMiniTable.a) {
            decode = new UpbMiniTable(UpbMiniTable.jniDecode("$3((/(3(", UpbMiniTable.a.a));
        }
        miniTable = decode;
        miniTable.a(MessageTableAll.table, StringTables.table);
    }
}
