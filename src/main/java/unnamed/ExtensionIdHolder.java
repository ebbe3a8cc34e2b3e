/*
 * Computes once, through jniDecodeExtension, the native extension handle tying
 * FactoryTableHolder's table to BasicTableHolder's extendee table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionIdHolder {

    public static final long extensionId;

    static {
        // Both tables are read before the monitor is taken, so any holder initialization these
        // reads trigger runs first.
        final UpbMiniTable extendeeMiniTable = BasicTableHolder.table;
        final UpbMiniTable extensionMiniTable = FactoryTableHolder.miniTable;
        synchronized (UpbMiniTable.a) {
            extensionId = extendeeMiniTable.jniDecodeExtension("#k_afhn3", extendeeMiniTable.b, extensionMiniTable.b, UpbMiniTable.a.a);
        }
    }
}
