/*
 * Wraps a native message laid out by FieldTables.fieldTable and lazily reads a oneof whose 16-bit
 * case tag sits at offset 20. Case 1 yields a string and case 3 yields a submessage wrapper.
 * Results are cached in volatile fields and never refreshed. The static block resolves two field
 * descriptors from the native table and stops the class from loading if their numbers disagree.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.nio.ByteBuffer;

import libcore.io.Memory;

public class NamedMessage3 extends UpbBaseMessage implements ExtensionMessage7
{
    /**
     * Resolved once at class load; its number is used as the byte offset of the string payload.
     */
    static final MiniTableField nameField;
    public static final MiniTableField childField;
    /**
     * Cached oneof string: null until getName runs, then never null.
     */
    volatile String name;
    public volatile ByteBuffer buffer;
    /**
     * Cached child wrapper; it stays null while the tag is not 3.
     */
    public volatile OptionValueMessage child;
    public volatile State2 option;

    @Override
    protected final void prepareForSerialization() {
    }

    public NamedMessage3() {
        super(UpbMessage.a(FieldTables.fieldTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public NamedMessage3(final UpbMessage m) {
        super(m);
    }

    public final String getName() {
        if (this.name == null) {
            final long pointer = this.address;
            // The two tag bytes are read separately and combined according to platform byte order.
            final byte firstByte = Memory.peekByte(20L + pointer);
            final byte secondByte = Memory.peekByte(21L + pointer);
            // Example: bytes 0x01, 0x00 with bigEndian false give (0x00 << 8) | 0x01 = 1,
            // selecting the string case. The short cast drops sign bits carried in from the high
            // byte.
            final boolean bigEndian = UnsafeMemory.a;
            // The oneof case is stored as a 16-bit value at offset 20; case 1 holds the string
            if ((short) ((bigEndian ? firstByte : secondByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff) == 1) {
                final long address = pointer + nameField.number;
                // Tries the short-string conversion first and uses the long form only when that
                // returns null.
                final String shortString = UpbMessageValueUtils.jniConvertToShortString(address);
                this.name = (shortString == null) ? UpbMessageValueUtils.jniConvertToLongString(address) : shortString;
            } else {
                // Any other case caches the empty string, so later calls return it without
                // rereading the tag.
                this.name = "";
            }
        }
        return this.name;
    }

    public final OptionValueMessage getChild() {
        if (this.child == null) {
            final long pointer = this.address;
            final byte firstByte = Memory.peekByte(20L + pointer);
            final byte secondByte = Memory.peekByte(pointer + 21L);
            final boolean bigEndian = UnsafeMemory.a;
            // Oneof case 3 holds a submessage pointer at offset 24
            if ((short) ((bigEndian ? firstByte : secondByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff) == 3) {
                // For case 3, the child pointer sits at offset 24 and is read as 8 or 4 bytes
                // depending on UnsafeMemory.c.
                final UpbMiniTable table = OptionBaseTable.table;
                final long address = this.address + 24L;
                final long childPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                // The child shares this message's arena.
                final UpbArena arena = this.message.c;
                final UpbMessage childMessage = new UpbMessage(childPointer, table, arena);
                this.child = new OptionValueMessage(childMessage);
            }
        }
        final OptionValueMessage result;
        if (this.child == null) {
            final int unused = OptionValueMessage.defaultValue;
            // Any other case returns the shared DefaultOptionHolder instance without caching, so
            // the tag is reread on the next call.
            result = DefaultOptionHolder.defaultInstance;
        } else {
            result = this.child;
        }
        return result;
    }

    static {
        // Looks up fields 1 and 2. A mismatch in either returned number throws InternalError,
        // which fails class initialization, so every later use of NamedMessage3 fails too.
        nameField = MiniTableField.fromArray(FieldTables.fieldTable.jniGetField(FieldTables.fieldTable.b, 1));
        if (NamedMessage3.nameField.value != 1) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        childField = MiniTableField.fromArray(FieldTables.fieldTable.jniGetField(FieldTables.fieldTable.b, 2));
        if (NamedMessage3.childField.value != 2) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
    }
}
