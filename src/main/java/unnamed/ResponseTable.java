/*
 * Decodes the response mini table at class load and passes it AlignmentTable.alignmentTable, which
 * first initializes AlignmentEnumMiniTable in turn.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ResponseTable
{
    public static final UpbMiniTable responseTable;

    static {
        UpbMiniTable miniTable = null;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$Pa13", UpbMiniTable.a.a));
        }
        responseTable = miniTable;
        ResponseTable.responseTable.a(AlignmentTable.alignmentTable);
    }
}
