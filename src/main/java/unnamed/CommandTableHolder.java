/*
 * Holds the message table that ShapeBase's no-argument constructor uses, decoded once at class
 * initialization under the shared monitor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CommandTableHolder {

    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
        }
    }
}
