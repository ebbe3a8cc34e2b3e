/*
 * Decodes MessageBase32's mini table and assigns it before linking ItemMiniTableHolder's,
 * ConfigTable's and its own table; assigning first keeps that self-reference from being null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder6 {
    public static final UpbMiniTable miniTable6;

    static {
        UpbMiniTable decode;
        synchronized (UpbMiniTable.a) {
            decode = new UpbMiniTable(UpbMiniTable.jniDecode("$P33G1", UpbMiniTable.a.a));
        }
        miniTable6 = decode;
        miniTable6.a(ItemMiniTableHolder.table, ConfigTable.table, miniTable6);
    }
}
