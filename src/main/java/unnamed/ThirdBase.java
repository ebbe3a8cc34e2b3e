/*
 * Message laid out by ThirdTables, allocated in a new native arena or wrapping an existing one,
 * with an empty serialization hook. Its static check runs once, at class initialization, before
 * any instance can exist, and a mismatched native table stops the class from loading.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public class ThirdBase extends UpbBaseMessage implements ExtensionMessage7 {
    public ThirdBase() {
        super(UpbMessage.a(ThirdTables.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {}

    // Checks that the native table reports field number 5 for field 5.
    static {
        UpbMiniTable table = ThirdTables.table;
        if (MiniTableField.fromArray(table.jniGetField(table.b, 5)).value != 5) {
            // Being an Error, this propagates unwrapped out of class initialization, and every
            // later use of the class then fails with NoClassDefFoundError.
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
    }

    public ThirdBase(UpbMessage m) { super(m); }
}
