/*
 * Decodes one enum mini table with jniDecodeEnum at class load, serialized with the other decodes
 * by the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class TypeTable
{
    public static final UpbMiniTable typeTable;

    static {
        UpbMiniTable miniTable = null;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A$", UpbMiniTable.a.a));
        }
        typeTable = miniTable;
    }
}
