/*
 * Builds one enum UpbMiniTable when the class loads, decoding it with jniDecodeEnum while holding
 * the monitor of UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class AlignmentEnumMiniTable
{
    public static final UpbMiniTable alignTable;

    static {
        UpbMiniTable miniTable = null;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!$", UpbMiniTable.a.a));
        }
        alignTable = miniTable;
    }
}
