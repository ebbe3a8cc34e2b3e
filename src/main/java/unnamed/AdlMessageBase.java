/*
 * Base for objects backed by a native upb message laid out by ExtensionMiniTable. Loading the
 * class first checks, through native calls, that field lookups in that table report the numbers
 * asked for. Instances either get a fresh arena and empty message or wrap a message the caller
 * already has.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import java.util.concurrent.atomic.AtomicReference;

public class AdlMessageBase extends UpbBaseMessage implements ExtensionMessage7 {
    static {
        UpbMiniTable upbMiniTable = ExtensionMiniTable.MINI_TABLE;
        // For 1, 4, 6 and 8 in turn, the field found must report the same number; asking for 6 and
        // getting 6 passes. InternalError is an Error, so it propagates unwrapped and later uses
        // of the class fail with NoClassDefFoundError.
        int n = MiniTableField.fromArray(upbMiniTable.jniGetField(upbMiniTable.b, 1)).value;
        if (1 != n) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        upbMiniTable = ExtensionMiniTable.MINI_TABLE;
        n = MiniTableField.fromArray(upbMiniTable.jniGetField(upbMiniTable.b, 4)).value;
        if (4 != n) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        upbMiniTable = ExtensionMiniTable.MINI_TABLE;
        n = MiniTableField.fromArray(upbMiniTable.jniGetField(upbMiniTable.b, 6)).value;
        if (6 != n) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        upbMiniTable = ExtensionMiniTable.MINI_TABLE;
        n = MiniTableField.fromArray(upbMiniTable.jniGetField(upbMiniTable.b, 8)).value;
        if (8 != n) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
    }

    public AdlMessageBase() {
        // Each object made this way allocates a new arena of its own.
        super(UpbMessage.a(ExtensionMiniTable.MINI_TABLE, new UpbArena(UpbArena.jniNewInstance())));
        new AtomicReference();
    }

    @Override
    protected final void prepareForSerialization() {
    }

    /**
     * Wraps an existing message without allocating an arena; AdlExtensionField.parse uses this
     * path.
     */
    public AdlMessageBase(UpbMessage upbMessage) {
        super(upbMessage);
        new AtomicReference();
    }
}
