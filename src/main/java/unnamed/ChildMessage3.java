/*
 * Uses the same write-back scheme as BaseMessage2, over ChildTables.miniTable and with
 * ImmutableMessage members. Each flush first calls the member's flushHeader and flushBody, so the
 * member is brought up to date before its address is stored here. getFirst is the read side of the
 * first slot: it tests presence bit 0x01 at address + 8, reads the stored pointer, and caches a
 * wrapper on this message's arena.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class ChildMessage3 extends UpbBaseMessage implements ExtensionMessage7 {
    public volatile ImmutableMessage first;
    
    public volatile ImmutableMessage second;
    
    public volatile ImmutableMessage third;
    
    /**
     * Each flag may be true only while its member is non-null. Otherwise the flush throws
     * NullPointerException at flushHeader.
     */
    public boolean dirtyFirst = false;
    public boolean dirtySecond = false;
    public boolean dirtyThird = false;
    
    public ChildMessage3() {
        super(UpbMessage.a(ChildTables.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }
    
    /**
     * The flushes run in a fixed order. Because the flush methods are virtual, subclass overrides
     * are what actually run here.
     */
    @Override
    protected final void prepareForSerialization() {
        flushFirst();
        flushSecond();
        flushThird();
    }
    
    public void flushSecond() {
        if (!dirtySecond)
            return;
        
        long hasBitsAddress = this.message.a + 8;
        Memory.pokeByte(hasBitsAddress, (byte) (Memory.peekByte(hasBitsAddress) | 0x02));
        int offset;
        // The second slot sits at address + 16, or + 24 when debug is true.
        if (true != ChildMessage3.debug)
            offset = 16;
        else
            offset = 24;
        ImmutableMessage internalMember = this.second;
        
        // The member's own flushes run before its arena is fused and its address is linked into
        // this message.
        internalMember.flushHeader();
        internalMember.flushBody();
        UpbArena arena = this.message.c;
        UpbArena memberArena = internalMember.message.c;
        
        long arenaHandle = arena.a;
        long memberArenaHandle = memberArena.a;
        // The arenas are fused only when the handles differ, because this message will hold a raw
        // pointer into the member's memory.
        if (arenaHandle != memberArenaHandle)
            UpbArena.jniFuse(arenaHandle, memberArenaHandle);
        
        long fieldAddress = this.address + offset;
        long memberAddress = internalMember.address;
        // The address is written as 8 bytes when UnsafeMemory.c is true. Otherwise it is truncated
        // to a 4-byte int.
        if (UnsafeMemory.c) {
            Memory.pokeLong(fieldAddress, memberAddress, false);
        } else {
            Memory.pokeInt(fieldAddress, (int) memberAddress, false);
        }
        
        dirtySecond = false;
    }
    
    public void flushFirst() {
        if (!dirtyFirst)
            return;
        
        long hasBitsAddress = this.message.a + 8;
        Memory.pokeByte(hasBitsAddress, (byte) (Memory.peekByte(hasBitsAddress) | 0x01));
        int offset;
        if (true != ChildMessage3.debug)
            offset = 12;
        else
            offset = 16;
        ImmutableMessage internalMember = this.first;
        
        internalMember.flushHeader();
        internalMember.flushBody();
        UpbArena arena = this.message.c;
        UpbArena memberArena = internalMember.message.c;
        
        long arenaHandle = arena.a;
        long memberArenaHandle = memberArena.a;
        if (arenaHandle != memberArenaHandle)
            UpbArena.jniFuse(arenaHandle, memberArenaHandle);
        
        long fieldAddress = this.address + offset;
        long memberAddress = internalMember.address;
        if (UnsafeMemory.c) {
            Memory.pokeLong(fieldAddress, memberAddress, false);
        } else {
            Memory.pokeInt(fieldAddress, (int) memberAddress, false);
        }
        
        dirtyFirst = false;
    }
    
    public void flushThird() {
        if (!dirtyThird)
            return;
        
        long hasBitsAddress = this.message.a + 8;
        Memory.pokeByte(hasBitsAddress, (byte) (Memory.peekByte(hasBitsAddress) | 0x04));
        int offset;
        if (true != ChildMessage3.debug)
            offset = 20;
        else
            offset = 32;
        ImmutableMessage internalMember = this.third;
        
        internalMember.flushHeader();
        internalMember.flushBody();
        UpbArena arena = this.message.c;
        UpbArena memberArena = internalMember.message.c;
        
        long arenaHandle = arena.a;
        long memberArenaHandle = memberArena.a;
        if (arenaHandle != memberArenaHandle)
            UpbArena.jniFuse(arenaHandle, memberArenaHandle);
        
        long fieldAddress = this.address + offset;
        long memberAddress = internalMember.address;
        if (UnsafeMemory.c) {
            Memory.pokeLong(fieldAddress, memberAddress, false);
        } else {
            Memory.pokeInt(fieldAddress, (int) memberAddress, false);
        }
        
        dirtyThird = false;
    }
    
    /**
     * Returns the cached wrapper if there is one. Otherwise, when bit 0x01 of the byte at address
     * + 8 is set, it reads the pointer at address + 12 (16 when debug is true) and wraps it with
     * BaseMiniTableHolder.miniTable on this message's arena.
     */
    public final ImmutableMessage getFirst() {
        if (first == null && (Memory.peekByte(this.address + 8) & 0x01) != 0) {
            int offset;
            if (true != ChildMessage3.debug)
                offset = 12;
            else
                offset = 16;
            UpbMiniTable miniTable = BaseMiniTableHolder.miniTable;
            // Reads the pointer with the same width rule the flushes use for writing: 8 bytes, or
            // a 4-byte int sign-extended to long.
            long pointer = UnsafeMemory.c ? Memory.peekLong(this.address + offset, false) : Memory.peekInt(this.address + offset, false);
            
            UpbArena arena = this.message.c;
            UpbMessage wrapped = new UpbMessage(pointer, miniTable, arena);
            first = new ImmutableMessage(wrapped);
        }
        
        // When the bit is clear nothing is cached and EmptyImmutableHolder.DEFAULT is returned, so
        // the bit is tested again on the next call.
        return first == null ? EmptyImmutableHolder.DEFAULT : first;
    }
    
    
    public ChildMessage3(UpbMessage message) {
        super(message);
    }
}
