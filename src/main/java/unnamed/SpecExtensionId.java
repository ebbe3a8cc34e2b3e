/*
 * Computes once, via jniDecodeExtension, the handle for the extension whose type uses
 * SpecTableHolder's table, against MessageTables3's extendee table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SpecExtensionId {

    public static final long extensionId;

    static {
        // Both tables are read before the monitor is taken, so any holder initialization they
        // trigger runs outside it.
        final UpbMiniTable extendeeMiniTable = MessageTables3.messageTable;
        final UpbMiniTable extensionMiniTable = SpecTableHolder.miniTable;
        synchronized (UpbMiniTable.a) {
            extensionId = extendeeMiniTable.jniDecodeExtension("#xncmrc3", extendeeMiniTable.b, extensionMiniTable.b, UpbMiniTable.a.a);
        }
    }
}
