/*
 * Decodes one native layout at class initialization while holding the shared UpbMiniTable.a lock.
 * MessageWrapper, NestedMessageWrapper.getSubMessage and MessageTablesExt all use it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTables {
    public static final UpbMiniTable miniTable;
    
    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$1", UpbMiniTable.a.a));
        }
    }
}
