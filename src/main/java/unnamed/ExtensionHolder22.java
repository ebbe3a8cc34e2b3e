/*
 * Computes a native extension handle once, at class initialization, by calling jniDecodeExtension
 * on ItemMiniTableHolder's table with that table, MiniTableHolder210's table and an encoded
 * string; MessageFactory22 returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHolder22 {
    public static final long extensionHandle2;

    static {
        UpbMiniTable base = ItemMiniTableHolder.table;
        UpbMiniTable ext = MiniTableHolder210.miniTable2;
        long jniDecodeExtension;
        synchronized (UpbMiniTable.a) {
            jniDecodeExtension = base.jniDecodeExtension("#s```vd3", base.b, ext.b, UpbMiniTable.a.a);
        }
        extensionHandle2 = jniDecodeExtension;
    }
}
