/*
 * Java view of a native upb message laid out by MessageTable.miniTable. It is either freshly
 * allocated in a new arena or wraps an existing UpbMessage. Class initialization checks that the
 * native table reports field numbers 1 and 6 for lookups 1 and 6. getCachedMessage reads a
 * submessage pointer straight from native memory on first use, wraps it with SubMessageTable.table
 * and the parent's arena, and keeps the wrapper in a volatile field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class BaseMessage extends UpbBaseMessage implements ExtensionMessage7 {
    public volatile BaseMessage3Submessage cachedMessage;
    public volatile DefaultMessage2 cachedSubmessage;

    @Override
    protected final void prepareForSerialization() {
    }

    public BaseMessage() {
        // Each instance made this way gets its own new arena holding an empty message.
        super(UpbMessage.a(MessageTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public BaseMessage(UpbMessage message) {
        super(message);
    }

    /**
     * The index argument is ignored, so this behaves exactly like the single-argument constructor.
     */
    public BaseMessage(UpbMessage message, int index) {
        super(message);
    }

    // Verify the field layout reported by the native mini table.
    static {
        UpbMiniTable miniTable = MessageTable.miniTable;
        MiniTableField thetaNumber = MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, 1));
        // An Error thrown from a static initializer leaves the class unusable, and later uses fail
        // with NoClassDefFoundError.
        if (thetaNumber.value != 1) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        UpbMiniTable miniTable1 = MessageTable.miniTable;
        MiniTableField gammaNumber = MiniTableField.fromArray(miniTable1.jniGetField(miniTable1.b, 6));
        if (gammaNumber.value != 6) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
    }

    public final BaseMessage3Submessage getCachedMessage() {
        // Native memory is read only when nothing is cached yet and bit 0x08 of the byte at
        // address + 8 is set.
        if (this.cachedMessage == null && (Memory.peekByte(this.address + 8L) & 8) != 0) {
            int offset;
            if (true != debug) {
                offset = 28;
            } else {
                offset = 64;
            }
            // Read the native submessage pointer and wrap it in this message's arena.
            UpbMiniTable miniTable = SubMessageTable.table;
            long pointerAddress = this.address + offset;
            // UnsafeMemory.c chooses an 8-byte read over a 4-byte read of the stored pointer.
            long messagePointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
            // Takes the parent's message.c arena, so the wrapper shares the parent's arena instead
            // of getting a new one.
            UpbArena arena = message.c;
            UpbMessage message = new UpbMessage(messagePointer, miniTable, arena);
            this.cachedMessage = new BaseMessage3Submessage(message);
        }
        // While the bit is clear nothing is cached, so each call re-checks it and returns
        // EmptyDefaults.defaultInstance.
        return this.cachedMessage == null ? EmptyDefaults.defaultInstance : this.cachedMessage;
    }
}
