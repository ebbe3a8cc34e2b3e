/*
 * Decodes one UpbMiniTable at class initialization under UpbMiniTable.a's monitor;
 * RootRecord.getMetadata and RootTable3 read it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ContentTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode(
                "$!!",
                UpbMiniTable.a.a));
        }
    }
}
