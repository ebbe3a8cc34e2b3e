/*
 * Decodes one enum mini table at class load, under the lock on UpbMiniTable.a, with jniDecodeEnum.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class StatusTableHolder
{
    public static final UpbMiniTable statusTable;

    static {
        UpbMiniTable miniTable = null;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
        }
        statusTable = miniTable;
    }
}
