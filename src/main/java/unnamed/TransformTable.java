/*
 * Decodes one UpbMiniTable once, at class initialization, while holding the monitor of
 * UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TransformTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode(
                "$P",
                UpbMiniTable.a.a));
        }
    }
}
