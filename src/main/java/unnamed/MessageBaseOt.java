/*
 * Reads a message laid out by ProtoTableHolderOs's table directly from native memory at the
 * wrapper's address. Class initialization resolves fields 3 and 14 and keeps their layouts, and it
 * also checks fields 23 and 24, throwing InternalError if native code returns a mismatched number.
 * getType maps a stored int to 1, 2 or 3, and getTitle decodes a string field on demand and caches
 * the result in a volatile field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import libcore.io.Memory;

public class MessageBaseOt extends MessageBase implements TitledMessage {

    public static final MiniTableField descriptor;
    /**
     * Layout of field 14; getTitle adds its number member to the message address to locate the
     * title string.
     */
    static final MiniTableField nameDescriptor;
    public volatile String cachedShortName;
    volatile String cachedLongName;
    public volatile MessageWrapperOp cachedSubMessage;
    public volatile KindMessage cachedOther;

    // Resolves the field layouts once and checks that the native side agrees on the field numbers.
    static {
        UpbMiniTable miniTable = ProtoTableHolderOs.table;
        MiniTableField field = MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, 3));
        if (field.value != 3) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        descriptor = field;
        UpbMiniTable miniTable1 = ProtoTableHolderOs.table;
        MiniTableField field1 = MiniTableField.fromArray(miniTable1.jniGetField(miniTable1.b, 14));
        if (field1.value != 14) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        nameDescriptor = field1;
        UpbMiniTable miniTable2 = ProtoTableHolderOs.table;
        // Fields 23 and 24 are only verified here; their layouts are not kept.
        if (MiniTableField.fromArray(miniTable2.jniGetField(miniTable2.b, 23)).value != 23) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        UpbMiniTable miniTable3 = ProtoTableHolderOs.table;
        if (MiniTableField.fromArray(miniTable3.jniGetField(miniTable3.b, 24)).value != 24) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
    }

    public MessageBaseOt() {
        super(UpbMessage.a(ProtoTableHolderOs.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public MessageBaseOt(UpbMessage wrapped) {
        super(wrapped);
    }

    @Override
    protected final void prepareForSerialization() {}

    @Override
    public final int getType() {
        // Reads the int at offset 52 when debug is set and 56 otherwise, then maps it: 1 gives 2,
        // 2 gives 3, and any other value, including 0, gives 1.
        switch (Memory.peekInt(this.address + (MessageBaseOt.debug ? ((long) 52) : ((long) 56)), false)) {
            default:
                return 1;

            case 1:
                return 2;

            case 2:
                return 3;
        }
    }

    @Override
    public final String getTitle() {
        // Only a null cache triggers a read, so once a title is stored later calls skip native
        // access; an absent field leaves the cache null and is rechecked on every call.
        if (cachedLongName == null) {
            long address = this.address;
            // Bit 0x08 of the byte at offset 9 marks the field as present; when it is clear the
            // method returns null.
            if ((Memory.peekByte(9L + address) & 8) != 0) {
                long fieldAddress = address + nameDescriptor.number;
                String value = UpbMessageValueUtils.jniConvertToShortString(fieldAddress);
                // The short-string conversion is tried first, and the long-string conversion is
                // used only when it yields null.
                cachedLongName = value == null ? UpbMessageValueUtils.jniConvertToLongString(fieldAddress) : value;
            }
        }

        return cachedLongName;
    }
}
