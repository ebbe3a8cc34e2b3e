/*
 * Decodes one UpbMiniTable under UpbMiniTable.a's monitor; ViewRecord.getStyle wraps children with
 * it, and ViewTable2 passes it to a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ShadowTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode(
                "$////////",
                UpbMiniTable.a.a));
        }
    }
}
