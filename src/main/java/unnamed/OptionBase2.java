/*
 * Wraps a upb message that has a lazily decoded text field. Class initialisation checks that
 * fields 1 and 2 of OptionBaseTable's table report numbers 1 and 2, and it keeps field 2's
 * descriptor. getText reads that field's string once and caches it, or caches an empty string when
 * the field is absent.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import libcore.io.Memory;

public class OptionBase2 extends UpbBaseMessage implements ExtensionMessage7 {
    static final MiniTableField fieldDescriptor;

    volatile String cachedText;
    static {
        UpbMiniTable table = OptionBaseTable.table;
        MiniTableField field = MiniTableField.fromArray(table.jniGetField(table.b, 1));
        if (field.value != 1) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        UpbMiniTable table2 = OptionBaseTable.table;
        field = MiniTableField.fromArray(table2.jniGetField(table2.b, 2));
        if (field.value != 2) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        fieldDescriptor = field;
    }

    public OptionBase2() {
        super(UpbMessage.a(OptionBaseTable.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public OptionBase2(UpbMessage messageBase) {
        super(messageBase);
    }

    public OptionBase2(UpbMessage messageBase, int ignored) {
        super(messageBase);
    }

    public final String getText() {
        // Concurrent first calls may each decode and store the string; the later store wins.
        if (this.cachedText == null) {
            long address = this.address;
            // Bit value 2 of the byte at address plus 8 decides presence; when it is clear, the
            // text is the empty string.
            if ((Memory.peekByte(8L + address) & 2) != 0) {
                // The descriptor's number member is used as the field's byte offset from address.
                long fieldPointer = address + fieldDescriptor.number;
                String string = UpbMessageValueUtils.jniConvertToShortString(fieldPointer);
                // The short-form conversion runs first. If it returns null, the same pointer goes
                // to the long-form conversion.
                if (string == null) string = UpbMessageValueUtils.jniConvertToLongString(fieldPointer);
                this.cachedText = string;
            } else {
                this.cachedText = "";
            }
        }
        return this.cachedText;
    }
}
