package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holds the upb mini table of a message whose fields appear nowhere in the tree: the table is
 * decoded from the empty descriptor, so the message is read and written as fieldless.
 */
public final class DefaultMessageType {
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
        }
        miniTable = decoded;
    }
}
