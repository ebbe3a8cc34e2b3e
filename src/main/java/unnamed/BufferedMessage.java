/*
 * Wraps a upb message whose child reference reaches native memory only when flush runs, and
 * prepareForSerialization runs it. Callers set child and dirty together. flush marks a flag byte,
 * makes the child write its own pending state, and calls jniFuse when the two arenas differ. It
 * then stores the child's address into this message and clears dirty. child must be non-null
 * whenever dirty is true.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

/**
 * While dirty, flush writes the child's address into this message; prepareForSerialization calls it.
 */
public class BufferedMessage extends UpbBaseMessage implements ExtensionMessage7 {
    public boolean dirty = false;
    public volatile PartialMessage child;

    public BufferedMessage() {
        super(UpbMessage.a(ContainerTable.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public BufferedMessage(UpbMessage messageBase) {
        super(messageBase);
    }

    @Override
    protected final void prepareForSerialization() {
        flush();
    }

    public void flush() {
        if (dirty) {
            long bitAddress = message.a + 8L;
            byte flags = Memory.peekByte(bitAddress);
            // Sets bit value 8 in the byte at message.a plus 8 and keeps its other bits.
            Memory.pokeByte(bitAddress, (byte) (flags | 8));
            // The offset is 20 when debug is false and 24 when it is true.
            int sizeOffset = true != debug ? 20 : 24;
            PartialMessage partial = this.child;
            // The child writes its own buffered state first, so that state is in native memory
            // before its address is stored.
            partial.flushE();
            partial.flushH();
            partial.flushK();
            partial.prepareForSerialization();
            UpbArena arena = this.message.c;
            UpbArena arena2 = partial.message.c;
            long arenaPtr = arena.a;
            long arenaPtr2 = arena2.a;
            if (arenaPtr != arenaPtr2) {
                UpbArena.jniFuse(arenaPtr, arenaPtr2);
            }
            long size = this.address + sizeOffset;
            long value = partial.address;
            // When UnsafeMemory.c is true the address is written as 8 bytes; otherwise it is cut
            // to an int and written as 4.
            if (UnsafeMemory.c) Memory.pokeLong(size, value, false);
            else Memory.pokeInt(size, (int) value, false);
            dirty = false;
        }
    }
}
