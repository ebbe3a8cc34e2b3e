/*
 * A ChildMessage3 variant with the same extra step as DirtyFlagMessage: the first flush that finds
 * its slot pending runs copyMessage once when dirty is set. It then does the parent's work: it
 * flushes the member's header and body, sets the presence bit, fuses the arenas and stores the
 * pointer. ChildMessage3.prepareForSerialization dispatches to these overrides in the order first,
 * second, third.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class DirtyFlagMessageV2 extends ChildMessage3 implements ExtensionMessage7 {
    /**
     * This flag is read only after a slot's flag passes, and it is cleared before copyMessage. So
     * at most one copy happens per pass, and an exception from copyMessage still leaves it false.
     */
    public boolean dirty = false;
    
    @Override
    public final void flushSecond() {
        if (!dirtySecond)
            return;
        if (dirty) {
            dirty = false;
            copyMessage();
        }
        
        // Bit 0x02 is OR-ed into the byte at message.a + 8, so bits set for other slots are kept.
        long hasBitsAddress = this.message.a + 8;
        Memory.pokeByte(hasBitsAddress, (byte) (Memory.peekByte(hasBitsAddress) | 0x02));
        int offset;
        // The second slot is at address + 16, or + 24 when debug is true.
        if (true != DirtyFlagMessageV2.debug)
            offset = 16;
        else
            offset = 24;
        ImmutableMessage internalMember = this.second;
        
        // The member is flushed before its arena is fused and its address stored. A null member
        // fails here with NullPointerException.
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
        // The address is stored as 8 bytes when UnsafeMemory.c is true; otherwise it is cast to
        // int and stored as 4 bytes.
        if (UnsafeMemory.c) {
            Memory.pokeLong(fieldAddress, memberAddress, false);
        } else {
            Memory.pokeInt(fieldAddress, (int) memberAddress, false);
        }
        
        // The flag is cleared only after the pointer write, so a repeated pass skips the slot
        // until it is marked again.
        dirtySecond = false;
    }
    
    @Override
    public final void flushFirst() {
        if (!dirtyFirst)
            return;
        if (dirty) {
            dirty = false;
            copyMessage();
        }
        
        long hasBitsAddress = this.message.a + 8;
        // Bit 0x01 and an offset of 12, or 16 when debug is true, belong to the first slot.
        Memory.pokeByte(hasBitsAddress, (byte) (Memory.peekByte(hasBitsAddress) | 0x01));
        int offset;
        if (true != DirtyFlagMessageV2.debug)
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
    
    @Override
    public final void flushThird() {
        if (!dirtyThird)
            return;
        if (dirty) {
            dirty = false;
            copyMessage();
        }
        
        long hasBitsAddress = this.message.a + 8;
        // Bit 0x04 and an offset of 20, or 32 when debug is true, belong to the third slot.
        Memory.pokeByte(hasBitsAddress, (byte) (Memory.peekByte(hasBitsAddress) | 0x04));
        int offset;
        if (true != DirtyFlagMessageV2.debug)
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
}
