/*
 * Java view over one native upb message laid out by ViewTable.miniTable, reading fields directly
 * from the message memory at this.address. A static block fetches five field descriptors by field
 * number and checks each one, and their offsets locate the string and repeated fields. The string
 * getters test a presence bit in the byte at address+8, decode the string once and cache it. The
 * boolean getters read other bits of that byte, or the byte at address+9. getCount and getItemAt
 * share one lazily built list of repeated values, and getItemAt and getVersion shift raw enum
 * numbers up by one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import java.util.ArrayList;

import libcore.io.Memory;

public class BaseMessage6 extends UpbBaseMessage implements ResolverItem {

    /**
     * Descriptors looked up by field number in the static block; their number member is added to
     * this.address as the byte offset of the field inside the message.
     */
    final static MiniTableField nameField;
    final static MiniTableField labelField;
    final static MiniTableField descriptionField;
    final static MiniTableField valueCountField;
    /**
     * Decoded strings, stored once a present field has been read; while the field's presence bit
     * is clear they stay null, so the bit is checked again on every call.
     */
    volatile String cachedName;
    volatile String cachedLabel;
    volatile String cachedDescription;
    /**
     * Repeated values read from the valueCountField offset, built on first use by getCount or
     * getItemAt and reused by both afterwards.
     */
    ArrayList valueList;

    static {
        UpbMiniTable table;
        MiniTableField descriptor;

        table = ViewTable.miniTable;
        // Each lookup asks the table for a field by number and throws InternalError if the
        // returned descriptor reports a different number, so a mismatched table fails class
        // initialization instead of a later read.
        descriptor = MiniTableField.fromArray(table.jniGetField(table.b, 1));
        if (descriptor.value != 1)
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        nameField = descriptor;
        table = ViewTable.miniTable;
        descriptor = MiniTableField.fromArray(table.jniGetField(table.b, 2));
        if (descriptor.value != 2)
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        labelField = descriptor;
        table = ViewTable.miniTable;
        descriptor = MiniTableField.fromArray(table.jniGetField(table.b, 3));
        if (descriptor.value != 3)
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        table = ViewTable.miniTable;
        descriptor = MiniTableField.fromArray(table.jniGetField(table.b, 4));
        if (descriptor.value != 4)
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        descriptionField = descriptor;
        table = ViewTable.miniTable;
        descriptor = MiniTableField.fromArray(table.jniGetField(table.b, 5));
        if (descriptor.value != 5)
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        valueCountField = descriptor;
    }

    public BaseMessage6() {
        // Passes ViewTable.miniTable and a newly created UpbArena to UpbMessage.a, and hands the
        // result to the base class.
        super(UpbMessage.a(ViewTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    public final int getCount() {
        ArrayList list;
        list = this.valueList;
        // On the first call the list is built from the field at address plus offset and stored;
        // later calls and getItemAt reuse it, and an empty list gives 0.
        if (list == null) {
            int offset = valueCountField.number;
            list = UpbMessageValueUtils.c(this.address + offset);
            this.valueList = list;
        }
        return list.size();
    }

    /**
     * Does nothing here; the cached strings and the list are only filled from message memory and
     * never changed by this class.
     */
    @Override
    protected final void prepareForSerialization() {
    }

    @Override
    public final String getName() {
        String value;
        long fieldAddress;
        if (this.cachedName == null) {
            int mask = 1;
            // Bit 0x1 of the byte at address+8 marks the name as present; a byte of 0x05 has it
            // set, while 0x04 makes the getter return null without reading the field.
            if ((Memory.peekByte(8 + this.address) & mask) != 0) {
                fieldAddress = this.address + nameField.number;
                // The short-string conversion is tried first, and a null result falls back to the
                // long-string conversion at the same field address.
                value = UpbMessageValueUtils.jniConvertToShortString(fieldAddress);
                if (value == null) {
                    value = UpbMessageValueUtils.jniConvertToLongString(fieldAddress);
                }
                this.cachedName = value;
            }
        }
        return this.cachedName;
    }

    @Override
    public final String getTitle() {
        String value;
        long fieldAddress;
        if (this.cachedLabel == null) {
            int mask = 2;
            if ((Memory.peekByte(8 + this.address) & mask) != 0) {
                fieldAddress = this.address + labelField.number;
                value = UpbMessageValueUtils.jniConvertToShortString(fieldAddress);
                if (value == null) {
                    value = UpbMessageValueUtils.jniConvertToLongString(fieldAddress);
                }
                this.cachedLabel = value;
            }
        }
        return this.cachedLabel;
    }

    @Override
    public final String getDescription() {
        String value;
        long fieldAddress;
        if (this.cachedDescription == null) {
            int mask = 8;
            // The description uses bit 0x8; labels use 0x2, isVisible uses 0x4 and isLocked uses
            // 0x10 of the same byte.
            if ((Memory.peekByte(8 + this.address) & mask) != 0) {
                fieldAddress = this.address + descriptionField.number;
                value = UpbMessageValueUtils.jniConvertToShortString(fieldAddress);
                if (value == null) {
                    value = UpbMessageValueUtils.jniConvertToLongString(fieldAddress);
                }
                this.cachedDescription = value;
            }
        }
        return this.cachedDescription;
    }

    @Override
    public final boolean isEnabled() {
        // Any nonzero value in the byte at address+9 counts as enabled, unlike the flags that test
        // single bits at address+8.
        return Memory.peekByte(9 + this.address) != 0;
    }

    @Override
    public final boolean isVisible() {
        return (Memory.peekByte(8 + this.address) & 4) != 0;
    }

    @Override
    public final boolean isLocked() {
        return (Memory.peekByte(8 + this.address) & 16) != 0;
    }

    @Override
    public final int getVersion() {
        int version;
        boolean debug = BaseMessage6.debug;
        // The raw value is read at offset 16, or at offset 12 when the static debug flag is true.
        long valueAddress = this.address + (true != debug ? 16L : 12L);
        int rawValue = Memory.peekInt(valueAddress, false);
        // Raw values 0 to 4 become 1 to 5. Any other value becomes 0 and is then raised to 1, so
        // raw 3 returns 4 and raw 9 returns 1.
        switch (rawValue) {
            case 0: {
                version = 1;
                break;
            }
            case 1: {
                version = 2;
                break;
            }
            case 2: {
                version = 3;
                break;
            }
            case 3: {
                version = 4;
                break;
            }
            case 4: {
                version = 5;
                break;
            }
            default: {
                version = 0;
                break;
            }
        }
        if (version == 0) {
            version = 1;
        }
        return version;
    }

    @Override
    public final int getItemAt(int index) {
        ArrayList list = this.valueList;
        if (list == null) {
            // Lazily decode the repeated values.
            int offset = valueCountField.number;
            list = UpbMessageValueUtils.c(this.address + offset);
            this.valueList = list;
        }
        // ArrayList.get throws IndexOutOfBoundsException outside 0..getCount()-1. Raw 0 to 15 map
        // to 1 to 16 and anything else maps to 1, so raw 15 gives 16 and raw 16 or -1 gives 1.
        int mod = (Integer) list.get(index);
        switch (mod) {
            case 0:
                mod = 1;
                break;
            case 1:
                mod = 2;
                break;
            case 2:
                mod = 3;
                break;
            case 3:
                mod = 4;
                break;
            case 4:
                mod = 5;
                break;
            case 5:
                mod = 6;
                break;
            case 6:
                mod = 7;
                break;
            case 7:
                mod = 8;
                break;
            case 8:
                mod = 9;
                break;
            case 9:
                mod = 10;
                break;
            case 10:
                mod = 11;
                break;
            case 11:
                mod = 12;
                break;
            case 12:
                mod = 13;
                break;
            case 13:
                mod = 14;
                break;
            case 14:
                mod = 15;
                break;
            case 15:
                mod = 16;
                break;
            default:
                mod = 0;
                break;
        }
        if (mod == 0) {
            mod = 1;
        }
        return mod;
    }

    /**
     * Wraps an existing message instead of allocating a new arena; DefaultOptions2 forwards its
     * UpbMessage constructor here.
     */
    public BaseMessage6(UpbMessage message) {
        super(message);
    }
}
