/*
 * Wraps a native message laid out by SimpleMessageTables.miniTable and writes three Java-held
 * submessages back into that message's memory. Setting first, second or third together with its
 * dirty flag marks that slot as pending. prepareForSerialization then runs flushFirst, flushSecond
 * and flushThird in that order. Each flush sets one presence bit in the byte at message.a + 8,
 * fuses the member's arena with this one when the two differ, stores the member's address in the
 * slot, and then clears the slot's flag.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class BaseMessage2 extends UpbBaseMessage implements ExtensionMessage7 {
    public volatile BaseMessage4 first;
    
    public volatile BaseMessage4 second;
    
    public volatile BaseMessage4 third;
    
    /**
     * While a flag is true its member field must be non-null: the flush reads
     * internalMember.message with no null check and would throw NullPointerException.
     */
    public boolean dirtyFirst = false;
    public boolean dirtySecond = false;
    public boolean dirtyThird = false;
    
    public BaseMessage2() {
        super(UpbMessage.a(SimpleMessageTables.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }
    
    @Override
    protected final void prepareForSerialization() {
        flushFirst();
        flushSecond();
        flushThird();
    }
    
    public void flushSecond() {
        if (!dirtySecond)
            return;
        
        // Presence bits share the byte at message.a + 8. OR-ing keeps bits already set by other
        // slots, so flushing first and then second leaves 0x03.
        long hasBitsAddress = this.message.a + 8;
        Memory.pokeByte(hasBitsAddress, (byte) (Memory.peekByte(hasBitsAddress) | 0x02));
        int offset;
        // The slot offset depends on debug: 16 when debug is false, 24 when it is true. First uses
        // 12 or 16 and third uses 20 or 32 in the same way.
        if (true != BaseMessage2.debug)
            offset = 16;
        else
            offset = 24;
        UpbBaseMessage internalMember = this.second;
        UpbArena arena = this.message.c;
        UpbArena memberArena = internalMember.message.c;
        
        long arenaHandle = arena.a;
        long memberArenaHandle = memberArena.a;
        // The parent is about to hold a raw pointer into the member's memory, so the two arenas
        // are fused. When both report the same handle the call is skipped.
        if (arenaHandle != memberArenaHandle)
            UpbArena.jniFuse(arenaHandle, memberArenaHandle);
        
        long fieldAddress = this.address + offset;
        long memberAddress = internalMember.address;
        // When UnsafeMemory.c is true the address is stored as 8 bytes. Otherwise it is cast to
        // int and only its low 4 bytes are stored. The false argument means no byte swapping.
        if (UnsafeMemory.c) {
            Memory.pokeLong(fieldAddress, memberAddress, false);
        } else {
            Memory.pokeInt(fieldAddress, (int) memberAddress, false);
        }
        
        // The flag is cleared only after the write, so later calls return at once until the slot
        // is marked dirty again.
        dirtySecond = false;
    }
    
    public void flushFirst() {
        if (!dirtyFirst)
            return;
        
        long hasBitsAddress = this.message.a + 8;
        Memory.pokeByte(hasBitsAddress, (byte) (Memory.peekByte(hasBitsAddress) | 0x01));
        int offset;
        if (true != BaseMessage2.debug)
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
    
    public void flushThird() {
        if (!dirtyThird)
            return;
        
        long hasBitsAddress = this.message.a + 8;
        Memory.pokeByte(hasBitsAddress, (byte) (Memory.peekByte(hasBitsAddress) | 0x04));
        int offset;
        if (true != BaseMessage2.debug)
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
    
    /**
     * Wraps an existing message instead of building a new one with its own arena. SimpleMessage2
     * exposes only this path.
     */
    public BaseMessage2(UpbMessage message) {
        super(message);
    }
}
