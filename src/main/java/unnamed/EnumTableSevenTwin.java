/*
 * The static initializer decodes an enum descriptor natively into mt while locked, and assigns
 * table after releasing the lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumTableSevenTwin {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable mt;
        synchronized (UpbMiniTable.a) {
            mt = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
        }
        table = mt;
    }

}
