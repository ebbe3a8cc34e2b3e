package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Holds the mini table of {@link ItemBaseMessage}. */
public final class ItemMiniTableHolder {
    static {
        synchronized (UpbMiniTable.a) {
            // Decoded once, at class load, while holding UpbMiniTable.a.
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
        }
    }

    public static final UpbMiniTable table;
}
