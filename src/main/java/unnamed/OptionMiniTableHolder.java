package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Holds the mini table of {@link OptionBaseMessage}. */
public final class OptionMiniTableHolder {
    static {
        synchronized (UpbMiniTable.a) {
            // Decoded once, at class load, while holding UpbMiniTable.a.
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$!!", UpbMiniTable.a.a));
        }
    }

    public static final UpbMiniTable table;
}
