/*
 * Decodes one message table from its encoded string while holding the UpbMiniTable.a monitor,
 * once, at class initialization, and keeps it as a static.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildTableHolder {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable =
                    new UpbMiniTable(
                            UpbMiniTable.jniDecode("$!", UpbMiniTable.a.a));
        }
    }
}
