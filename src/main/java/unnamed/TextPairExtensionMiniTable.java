/*
 * Builds a shared UpbMiniTable at class load, decoding its descriptor under the UpbMiniTable.a
 * lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TextPairExtensionMiniTable {
    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$1T0", UpbMiniTable.a.a));
        }
    }

    public static final UpbMiniTable table;
}
