/*
 * Builds one shared UpbMiniTable once, at class initialization, from a jniDecode string decoded
 * while holding the UpbMiniTable.a monitor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SpacerTable
{
    public static final UpbMiniTable table;

    static
    {
        synchronized (UpbMiniTable.a)
        {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$///",UpbMiniTable.a.a));
        }
    }
}
