/*
 * Decodes a jniDecode string into a shared UpbMiniTable under the UpbMiniTable.a monitor, then
 * passes PsiEnumTable's miniTable to its a method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SectionTable
{
    public static final UpbMiniTable table;

    static
    {
        synchronized (UpbMiniTable.a)
        {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$)4/..", UpbMiniTable.a.a));
        }
        table.a(PsiEnumTable.miniTable);
    }
}
