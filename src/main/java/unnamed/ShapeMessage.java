/*
 * Message wrapper over ShapeTableHolder's table whose getters read native memory directly at
 * address plus fixed offsets and cache their results in volatile fields. Class initialization
 * looks up fields 3, 14, 23 and 24 in the table, checks that each reports its own number, and
 * keeps the descriptors for 3 and 14. getShortText later uses field 14's descriptor to locate its
 * string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import libcore.io.Memory;

public class ShapeMessage extends UpbBaseMessage implements ExtensionMessage7 {
    static final MiniTableField kindDescriptor;
    public static final MiniTableField tagDescriptor;

    static {
        UpbMiniTable miniTable = ShapeTableHolder.miniTable;
        MiniTableField field = MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, 3));
        // InternalError is an Error, so it leaves the static initializer unwrapped; the class is
        // then unusable, and later references fail with NoClassDefFoundError.
        if (field.value != 3) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        tagDescriptor = field;
        UpbMiniTable kindMiniTable = ShapeTableHolder.miniTable;
        MiniTableField kindField = MiniTableField.fromArray(kindMiniTable.jniGetField(kindMiniTable.b, 14));
        if (kindField.value != 14) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }

        kindDescriptor = kindField;
        UpbMiniTable miniTable23 = ShapeTableHolder.miniTable;
        // Fields 23 and 24 are only checked here; their descriptors are not kept.
        MiniTableField field23 = MiniTableField.fromArray(miniTable23.jniGetField(miniTable23.b, 23));
        if (field23.value != 23) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }

        UpbMiniTable miniTable24 = ShapeTableHolder.miniTable;
        MiniTableField field24 = MiniTableField.fromArray(miniTable24.jniGetField(miniTable24.b, 24));
        if (field24.value != 24) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
    }

    public volatile String label;
    public volatile EmptyMessage14 defaults;
    public volatile ShapeSpec shape;
    public volatile StyleSpec style;
    /**
     * Cached result of getShortText; null means the value has not been computed yet, while an
     * absent field caches the empty string.
     */
    volatile String shortText;



    public ShapeMessage() {
        super(UpbMessage.a(ShapeTableHolder.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {}

    public final String getShortText() {
        if (shortText != null) {
            return shortText;
        }
        // Bit 8 of the byte at address + 9 acts as the field's presence flag; when it is clear,
        // the empty string is cached and returned.
        int b = Memory.peekByte(address + 9L);
        if ((b & 8) == 0) {
            shortText = "";
            return shortText;
        }
        long value = address + kindDescriptor.number;
        // The short conversion is tried first, and a null result falls back to
        // jniConvertToLongString on the same value.
        String stringValue = UpbMessageValueUtils.jniConvertToShortString(value);
        String longString =
                stringValue != null ? stringValue : UpbMessageValueUtils.jniConvertToLongString(value);
        shortText = longString;
        return shortText;
    }

    public final int getKind() {
        // The stored int is at offset 52 when debug is set and 56 otherwise, read in native byte
        // order.
        int kind = Memory.peekInt(address + (debug ? 52L : 56L), false);

        // Stored 0, 1 and 2 become 1, 2 and 3; for example, a stored 1 returns 2.
        switch (kind) {
            case 0:
                kind = 1;
                break;
            case 1:
                kind = 2;
                break;
            case 2:
                kind = 3;
                break;
            default:
                kind = 0;
                break;
        }

        // Unrecognized values fall back to 1.
        return kind != 0 ? kind : 1;
    }

    public ShapeMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public ShapeMessage(UpbMessage upbMessage, int tag) {
        super(upbMessage);
    }
}
