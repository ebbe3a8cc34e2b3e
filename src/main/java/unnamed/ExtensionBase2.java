/*
 * Message type laid out by ExtensionTables.table. The no-argument constructor allocates in a new
 * UpbArena, and the other constructor wraps an existing message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public class ExtensionBase2 extends UpbBaseMessage implements ExtensionMessage7 {
    static {
        // Class initialization fails with InternalError if the table reports a number other than 1
        // for field 1, so no instance can exist with a mismatched table.
        UpbMiniTable miniTable = ExtensionTables.table;
        MiniTableField tmp =
            MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, 1));
        if (tmp.value != 1) {
            throw new InternalError(
                "Upb internal error: inconsistent field number returned from C++");
        }
    }

    public ExtensionBase2() {
        super(
            UpbMessage.a(
                ExtensionTables.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public ExtensionBase2(UpbMessage message) {
        super(message);
    }
}
