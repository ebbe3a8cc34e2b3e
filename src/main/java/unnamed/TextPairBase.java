/*
 * Message on TextPairExtensionMiniTable.table whose class initialization looks up the native
 * descriptors for field numbers 1 and 2 and keeps them in static fields.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import java.nio.ByteBuffer;

public class TextPairBase extends UpbBaseMessage implements ExtensionMessage7 {

    public TextPairBase() {
        super(UpbMessage.a(TextPairExtensionMiniTable.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public TextPairBase(UpbMessage message) {
        super(message);
    }

    /**
     * These fields are volatile, so a value one thread writes is visible to other threads reading
     * them.
     */
    public volatile String text;
    public volatile ByteBuffer bytes;

    public static final MiniTableField field1;
    public static final MiniTableField field2;
    
    static {
        MiniTableField field = MiniTableField.fromArray(TextPairExtensionMiniTable.table.jniGetField(TextPairExtensionMiniTable.table.b, 1));
        // If the returned number differs from the one asked for, InternalError aborts class
        // initialization, and the class cannot be used after that.
        if (field.value != 1) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        field1 = field;
        field = MiniTableField.fromArray(TextPairExtensionMiniTable.table.jniGetField(TextPairExtensionMiniTable.table.b, 2));
        if (field.value != 2) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        field2 = field;
    }
}
