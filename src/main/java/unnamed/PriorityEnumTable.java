package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Decodes one enum mini table with jniDecodeEnum at class load under the UpbMiniTable.a lock.
 */
final class PriorityEnumTable
{
    public static final UpbMiniTable priorityTable;

    static {
        UpbMiniTable miniTable = null;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A)", UpbMiniTable.a.a));
        }
        priorityTable = miniTable;
    }
}
