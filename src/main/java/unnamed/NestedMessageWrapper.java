/*
 * A message over MessageTablesExt.miniTable with one lazily read submessage. getSubMessage tests
 * bit 0x01 of the byte at address + 8 and reads the pointer at address + 12, or 16 when debug is
 * true. It wraps that pointer as a FifthPart with MessageTables.miniTable on this message's arena
 * and caches the result. Nothing is written back, so prepareForSerialization is empty.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class NestedMessageWrapper extends UpbBaseMessage implements ExtensionMessage7 {
    public volatile FifthPart subMessage;
    
    public NestedMessageWrapper() {
        super(UpbMessage.a(MessageTablesExt.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }
    
    @Override
    protected final void prepareForSerialization() {}
    
    public final FifthPart getSubMessage() {
        if (subMessage == null && (Memory.peekByte(this.address + 8) & 0x01) != 0) {
            int offset;
            if (true != NestedMessageWrapper.debug)
                offset = 12;
            else
                offset = 16;
            UpbMiniTable miniTable = MessageTables.miniTable;
            // Reads 8 bytes when UnsafeMemory.c is true; otherwise reads a 4-byte int and
            // sign-extends it to long.
            long pointer = UnsafeMemory.c ? Memory.peekLong(this.address + offset, false) : Memory.peekInt(this.address + offset, false);
            UpbArena arena = this.message.c;
            UpbMessage wrapped = new UpbMessage(pointer, miniTable, arena);
            subMessage = new FifthPart(wrapped);
        }
        
        // An absent submessage yields DefaultFifthHolder.defaultInstance and is not cached, so the
        // bit is read again on each call.
        return subMessage == null ? DefaultFifthHolder.defaultInstance : subMessage;
    }
    
    public NestedMessageWrapper(UpbMessage message) {
        super(message);
    }
}
