/*
 * Decodes one mini-table at class load under the UpbMiniTable.a lock, with no sub-tables;
 * RichItem.getMeta wraps with it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtraTable {

    static {
        UpbMiniTable temp;

        synchronized (UpbMiniTable.a) {
            temp = new UpbMiniTable(UpbMiniTable.jniDecode(
                    "$P", UpbMiniTable.a.a));
        }
        extraTable = temp;
    }

    public static final UpbMiniTable extraTable;
}
