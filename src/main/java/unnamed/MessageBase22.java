/*
 * Wraps a native upb message laid out by MiniTableHolder210's table and reads it straight from
 * native memory. Three getters test a presence bit in the flag bytes at address + 8 and + 9. When
 * the bit is set, they read a sub-message pointer at an offset that depends on
 * UpbBaseMessage.debug and wrap it with the parent's arena in a cached volatile field; when it is
 * clear, they return a shared default instead. getEnumValue reads an int field directly. The class
 * initializer resolves field 19 once and fails class loading if native code reports a different
 * number.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;

import libcore.io.Memory;

public class MessageBase22 extends UpbBaseMessage implements ExtensionMessage7 {
    /**
     * Field 19 of the MiniTableHolder210 table, resolved once by the static initializer below.
     */
    public static final MiniTableField tdaField;
    public ArrayList itemList;
    public volatile BuiltMessage bodyMessage2;
    public volatile BuiltMessage cachedBody2;
    public volatile SubmessageBaseMessage cachedA;
    public volatile SubmessageBaseMessage cachedB;
    public volatile SubmessageBaseMessage cachedC;
    public volatile SubmessageBaseMessage cachedD;
    public volatile SubmessageBaseMessage cachedE;

    /**
     * Creates an empty message in a fresh arena, laid out by MiniTableHolder210.miniTable2.
     */
    public MessageBase22() {
        super(UpbMessage.a(MiniTableHolder210.miniTable2, new UpbArena(UpbArena.jniNewInstance())));
    }

    /**
     * Nothing is written back before serialization, since the getters here change only Java
     * fields, never native memory.
     */
    @Override
    protected final void prepareForSerialization() {
    }

    /**
     * Returns the sub-message at byte offset 20 (56 in debug layout) when bit 2 of the flag byte
     * at address + 8 is set, building and caching its wrapper on the first such call. The cache
     * fields are volatile but not locked, so racing threads may each build a wrapper around the
     * same pointer. With the bit clear, nothing is cached and the shared default is returned, so a
     * later call checks the bit again.
     */
    public final BuiltMessage getBodyMessage() {
        if (cachedBody2 == null && (Memory.peekByte(address + 8L)& 2) != 0) {
            long some;
            if (UpbBaseMessage.debug == true) {
                some = 56L;
            } else {
                some = 20;
            }
            UpbMiniTable table = MessageTableAll.table;
            long fieldAddress = address + some;
            long pointer;
            // Pointers are 8 bytes when UnsafeMemory.c is set and 4 otherwise; in the non-debug
            // layout, for example, the 4-byte pointer read by getHeaderMessage spans offsets 16 to
            // 19 and this one spans 20 to 23.
            if (UnsafeMemory.c) {
                pointer = Memory.peekLong(fieldAddress, false);
            } else {
                pointer = (long)Memory.peekInt(fieldAddress, false);
            }

            // The wrapper is given this message's arena rather than a new one.
            UpbArena arena = message.c;
            UpbMessage subMessage = new UpbMessage(pointer, table, arena);
            cachedBody2 = new BuiltMessage(subMessage);
        }

        BuiltMessage result;
        if (cachedBody2 == null) {
            int fieldCount = BuiltMessage.DEFAULT_INDEX;
            result = DefaultMessageHolder2.defaultInstance;
        } else {
            result = cachedBody2;
        }

        return result;
    }

    /**
     * Same scheme as getBodyMessage, but for bit 1 of the byte at address + 8 and the pointer at
     * offset 16 (48 in debug layout), cached in bodyMessage2.
     */
    public final BuiltMessage getHeaderMessage() {
        if (bodyMessage2 == null && (Memory.peekByte(address + 8L) & 1) != 0) {
            long some;
            if (UpbBaseMessage.debug) {
                some = 48L;
            } else {
                some = 16L;
            }

            UpbMiniTable table = MessageTableAll.table;
            long fieldAddress = address + some;
            long pointer;
            if (UnsafeMemory.c) {
                pointer = Memory.peekLong(fieldAddress, false);
            } else {
                pointer = (long)Memory.peekInt(fieldAddress, false);
            }

            UpbArena arena = message.c;
            UpbMessage subMessage = new UpbMessage(pointer, table, arena);
            bodyMessage2 = new BuiltMessage(subMessage);
        }

        BuiltMessage result;
        if (bodyMessage2 == null) {
            int fieldCount = BuiltMessage.DEFAULT_INDEX;
            result = DefaultMessageHolder2.defaultInstance;
        } else {
            result = bodyMessage2;
        }

        return result;
    }

    /**
     * Same scheme for bit 2 of the flag byte at address + 9 and the pointer at offset 48 (88 in
     * debug layout), wrapped with SubmessageTables' layout; returns DefaultSubmessageHolder's
     * instance when the bit is clear.
     */
    public final SubmessageBaseMessage getCachedD() {
        if (cachedD == null && (Memory.peekByte(address + 9L)& 2) != 0) {
            long some;
            if (UpbBaseMessage.debug == true) {
                some = 88L;
            } else {
                some = 48L;
            }

            UpbMiniTable table = SubmessageTables.table;
            long fieldAddress = address + some;
            long pointer;
            if (UnsafeMemory.c) {
                pointer = Memory.peekLong(fieldAddress, false);
            } else {
                pointer = (long)Memory.peekInt(fieldAddress, false);
            }

            UpbArena arena = message.c;
            UpbMessage subMessage = new UpbMessage(pointer, table, arena);
            cachedD = new SubmessageBaseMessage(subMessage);
        }

        SubmessageBaseMessage result;
        if (cachedD == null) {
            result = DefaultSubmessageHolder.defaultInstance;
        } else {
            result = cachedD;
        }

        return result;
    }

    // Maps the stored value 0 to 1 and 1 to 2; anything else falls back to 1.
    public final int getEnumValue() {
        long base = address;
        long some;
        if (UpbBaseMessage.debug == true) {
            some = 16L;
        } else {
            some = 36L;
        }

        // Reads the raw int at offset 36 (16 in debug layout), with no presence bit checked first.
        int stored = Memory.peekInt(base + some, false);
        byte mapped;
        if (stored != 0) {
            if (stored == 1) {
                mapped = 2;
            } else {
                mapped = 0;
            }
        } else {
            mapped = 1;
        }

        if (mapped != 0) {
            return mapped;
        } else {
            return 1;
        }
    }

    static {
        UpbMiniTable table = MiniTableHolder210.miniTable2;
        // Asks the native table for field number 19; the returned value must echo that number,
        // otherwise class initialization throws InternalError and MessageBase22 cannot be used
        // afterwards.
        MiniTableField fromArray = MiniTableField.fromArray(table.jniGetField(table.b, 19));
        if (fromArray.value == 19) {
            tdaField = fromArray;
        } else {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
    }

    /**
     * Wraps an existing native message, such as one handed to MessageFactory22.parse, without
     * allocating a new arena.
     */
    public MessageBase22(UpbMessage message) {
        super(message);
    }
}
