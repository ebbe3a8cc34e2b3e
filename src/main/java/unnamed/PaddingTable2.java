/*
 * Decodes one UpbMiniTable once under UpbMiniTable.a's monitor; ViewTable2 passes it to its a
 * call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PaddingTable2 {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode(
                "$)!!!!/",
                UpbMiniTable.a.a));
        }
    }
}
