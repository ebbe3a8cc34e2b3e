package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Built once at class load by decoding under the UpbMiniTable.a monitor; no further calls follow.
 */
public final class ButtonTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode(
                "$!!",
                UpbMiniTable.a.a));
        }
    }
}
