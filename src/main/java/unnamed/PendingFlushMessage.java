/*
 * FlushableMessage variant whose flush may first call copyMessage, then writes the submessage in
 * the same way as the parent flush. It sets presence bit 0x04, fuses the two arenas, and stores
 * the child pointer at 20, or 24 when debug is set.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class PendingFlushMessage extends FlushableMessage implements ExtensionMessage7 {
  public boolean pendingFlush = false;

  @Override
  public final void flushToMessage() {
    if (!dirty) {
      return;
    }
    // pendingFlush is cleared before copyMessage, so a single flag causes at most one copy. The
    // pokes below then target the message as it stands after that copy.
    if (pendingFlush) {
      pendingFlush = false;
      copyMessage();
    }
    long hasBitsAddress = message.a + 8L;
    Memory.pokeByte(hasBitsAddress, (byte) (Memory.peekByte(hasBitsAddress) | 4));
    int offset = debug ? 24 : 20;
    // Requires subMessage to be non-null whenever dirty is true, since its message and arena are
    // read directly.
    UpbBaseMessage child = this.subMessage;
    UpbArena arena = message.c;
    UpbArena childArena = child.message.c;
    long arenaPointer = arena.a;
    long childArenaPointer = childArena.a;
    // The submessage has to live in the same arena as this message
    if (arenaPointer != childArenaPointer) {
      UpbArena.jniFuse(arenaPointer, childArenaPointer);
    }
    long address = this.address + offset;
    long childPointer = child.address;
    if (UnsafeMemory.c) {
      Memory.pokeLong(address, childPointer, false);
    } else {
      Memory.pokeInt(address, (int) childPointer, false);
    }
    dirty = false;
  }
}
