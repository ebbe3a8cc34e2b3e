/*
 * A read-only view of a native message laid out by NestedMessage2Tables.miniTable. Three getters
 * lazily wrap submessages found in native memory and cache the wrappers in volatile fields. Each
 * getter tests a presence bit, reads a pointer at an offset that depends on debug, and wraps it
 * with a table on this message's arena. When the bit is clear it returns a shared default.
 * prepareForSerialization is empty because nothing here writes back.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class NestedMessage2 extends UpbBaseMessage implements ExtensionMessage7 {
    volatile SubmessageBaseMessage cachedFirst;
    
    public volatile SubmessageBaseMessage cachedSecond;
    
    public volatile SubmessageBaseMessage cachedThird;
    
    public volatile SubmessageBaseMessage cachedFourth;
    
    public volatile SubmessageBaseMessage cachedFifth;
    
    public volatile PrimaryRequest cachedSixth;
    
    public volatile SubmessageBaseMessage cachedSeventh;
    
    public volatile SubmessageBaseMessage cachedEighth;
    
    public volatile SubmessageBaseMessage cachedNinth;
    
    volatile SubmessageBaseMessage cachedTenth;
    
    public volatile PartialMessage cachedEleventh;
    
    public volatile SubmessageBaseMessage cachedTwelfth;
    
    public volatile SubmessageBaseMessage cachedThirteenth;
    
    public volatile SubmessageBaseMessage cachedFourteenth;
    
    public volatile SubmessageBaseMessage cachedFifteenth;
    
    public volatile SubmessageBaseMessage cachedSixteenth;
    
    public volatile SubmessageBaseMessage cachedSeventeenth;
    
    public NestedMessage2() {
        super(UpbMessage.a(NestedMessage2Tables.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }
    
    @Override
    protected final void prepareForSerialization() {}
    
    /**
     * Caches into cachedTenth. Presence is bit 0x10 of the byte at address + 10, and the pointer
     * sits at address + 92, or + 176 when debug is true.
     */
    public final SubmessageBaseMessage getFirstNested() {
        if (cachedTenth == null && (Memory.peekByte(this.address + 10) & 0x10) != 0) {
            int offset;
            if (true != NestedMessage2.debug)
                offset = 92;
            else
                offset = 176;
            
            UpbMiniTable miniTable = SubmessageTables.table;
            // Reads 8 bytes when UnsafeMemory.c is true; otherwise reads a 4-byte int and
            // sign-extends it to long.
            long pointer = UnsafeMemory.c ? Memory.peekLong(this.address + offset, false) : Memory.peekInt(this.address + offset, false);
            
            UpbArena arena = this.message.c;
            UpbMessage wrapped = new UpbMessage(pointer, miniTable, arena);
            cachedTenth = new SubmessageBaseMessage(wrapped);
        }
        
        // When the bit is clear nothing is cached, so each call tests the bit again until a
        // submessage appears.
        return cachedTenth == null ? DefaultSubmessageHolder.defaultInstance : cachedTenth;
    }
    
    /**
     * Caches into cachedFirst. Presence is bit 0x01 of the byte at address + 8, and the pointer is
     * at address + 12, or + 16 when debug is true.
     */
    public final SubmessageBaseMessage getSecondNested() {
        if (cachedFirst == null && (Memory.peekByte(this.address + 8) & 0x01) != 0) {
            int offset;
            if (true != NestedMessage2.debug)
                offset = 12;
            else
                offset = 16;
            
            UpbMiniTable miniTable = SubmessageTables.table;
            long pointer = UnsafeMemory.c ? Memory.peekLong(this.address + offset, false) : Memory.peekInt(this.address + offset, false);
            UpbArena arena = this.message.c;
            UpbMessage wrapped = new UpbMessage(pointer, miniTable, arena);
            cachedFirst = new SubmessageBaseMessage(wrapped);
        }
        
        return cachedFirst == null ? DefaultSubmessageHolder.defaultInstance : cachedFirst;
    }
    
    /**
     * Caches into cachedSixth, a PrimaryRequest built with RequestTableRegistry.miniTable.
     * Presence is bit 0x20 of the byte at address + 10, and the pointer is at address + 96, or +
     * 184 when debug is true.
     */
    public final PrimaryRequest getThirdNested() {
        if (cachedSixth == null && (Memory.peekByte(this.address + 10) & 0x20) != 0) {
            int offset;
            if (true != NestedMessage2.debug)
                offset = 96;
            else
                offset = 184;
            
            UpbMiniTable miniTable = RequestTableRegistry.miniTable;
            long pointer = UnsafeMemory.c ? Memory.peekLong(this.address + offset, false) : Memory.peekInt(this.address + offset, false);
            UpbArena arena = this.message.c;
            UpbMessage wrapped = new UpbMessage(pointer, miniTable, arena);
            cachedSixth = new PrimaryRequest(wrapped);
        }
        
        // When nothing is present it falls back to EmptyNestedHolder.instance without caching it.
        return cachedSixth == null ? EmptyNestedHolder.instance : cachedSixth;
    }
    
    public NestedMessage2(UpbMessage message) {
        super(message);
    }
}
