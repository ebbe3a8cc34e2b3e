/*
 * Builds one shared UpbMiniTable once, at class initialization, from a jniDecodeEnum string
 * decoded while holding the UpbMiniTable.a monitor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class BorderTable
{
    public static final UpbMiniTable table;

    static
    {
        synchronized (UpbMiniTable.a)
        {
            table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AA)", UpbMiniTable.a.a));
        }
    }
}
