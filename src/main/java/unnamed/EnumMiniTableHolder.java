/*
 * Decodes the enum table once, at class initialization, while holding the UpbMiniTable.a lock that
 * the message table holders also take.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holds the mini table of an enum.
 */
final class EnumMiniTableHolder {
    static {
        synchronized (UpbMiniTable.a) {
            enumTable =
                    new UpbMiniTable(
                            UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
        }
    }

    public static final UpbMiniTable enumTable;
}
