/*
 * A BaseMessage2 variant whose three flush methods first run copyMessage once when its own dirty
 * flag is set, then do the parent's presence-bit, arena-fuse and pointer write.
 * BaseMessage2.prepareForSerialization calls flushFirst, flushSecond and flushThird, so these
 * overrides are what run. copyMessage therefore happens inside the first flush that finds its slot
 * pending. When no slot is pending, dirty is left untouched.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class DirtyFlagMessage extends BaseMessage2 implements ExtensionMessage7 {
    /**
     * This flag is checked only after a slot's own flag passes, and it is cleared before
     * copyMessage runs. So one serialization pass calls copyMessage at most once, even with all
     * three slots pending. If copyMessage throws, the flag is already false.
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
        
        // From here the method matches BaseMessage2.flushSecond. Bit 0x02 in the byte at message.a
        // + 8 marks the second slot.
        long hasBitsAddress = this.message.a + 8;
        Memory.pokeByte(hasBitsAddress, (byte) (Memory.peekByte(hasBitsAddress) | 0x02));
        // The second slot is at address + 16, or + 24 when debug is true.
        int offset;
        if (true != DirtyFlagMessage.debug)
            offset = 16;
        else
            offset = 24;
        UpbBaseMessage internalMember = this.second;
        UpbArena arena = this.message.c;
        UpbArena memberArena = internalMember.message.c;
        long arenaHandle = arena.a;
        long memberArenaHandle = memberArena.a;
        // The arenas are fused only when the handles differ, because this message will store a raw
        // pointer into the member's memory.
        if (arenaHandle != memberArenaHandle)
            UpbArena.jniFuse(arenaHandle, memberArenaHandle);
        
        long fieldAddress = this.address + offset;
        long memberAddress = internalMember.address;
        // The address is written as 8 bytes when UnsafeMemory.c is true; otherwise only its low 4
        // bytes are written.
        if (UnsafeMemory.c) {
            Memory.pokeLong(fieldAddress, memberAddress, false);
        } else {
            Memory.pokeInt(fieldAddress, (int) memberAddress, false);
        }
        
        // The flag is cleared last, so a later pass skips this slot until it is marked dirty
        // again.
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
        // Bit 0x01 marks the first slot, whose pointer goes at address + 12, or + 16 when debug is
        // true.
        Memory.pokeByte(hasBitsAddress, (byte) (Memory.peekByte(hasBitsAddress) | 0x01));
        int offset;
        if (true != DirtyFlagMessage.debug)
            offset = 12;
        else
            offset = 16;
        UpbBaseMessage internalMember = this.first;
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
        // Bit 0x04 marks the third slot, whose pointer goes at address + 20, or + 32 when debug is
        // true.
        Memory.pokeByte(hasBitsAddress, (byte) (Memory.peekByte(hasBitsAddress) | 0x04));
        int offset;
        if (true != DirtyFlagMessage.debug)
            offset = 20;
        else
            offset = 32;
        UpbBaseMessage internalMember = this.third;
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
