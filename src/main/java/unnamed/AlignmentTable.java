/*
 * Builds one UpbMiniTable at class load by decoding a fixed descriptor string while holding the
 * lock on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class AlignmentTable
{
    public static final UpbMiniTable alignmentTable;

    static {
        UpbMiniTable miniTable = null;
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$4", UpbMiniTable.a.a));
        }
        alignmentTable = miniTable;
        // Reading AlignmentEnumMiniTable.alignTable here runs that class's static initializer
        // first, if it has not run yet.
        alignmentTable.a(AlignmentEnumMiniTable.alignTable);
    }
}
