/*
 * Decodes the message mini table shared by ExtensionBase2, ExtensionInfo and ExtensionHolder3,
 * once at class initialization and under the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionTables {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$P1((", UpbMiniTable.a.a));
        }
        table = miniTable;
    }
}
