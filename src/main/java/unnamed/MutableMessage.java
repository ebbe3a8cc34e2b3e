/*
 * Extends MessageBase2 so that a pending child flush first calls copyMessage once if dirtyFirst is
 * set, then performs the same presence-bit, arena and pointer writes as the base flushes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class MutableMessage extends MessageBase2 implements ExtensionMessage7 {
  /**
   * When true, the next flush of either pending child clears this flag and calls copyMessage, so
   * the copy runs once per setting.
   */
  public boolean dirtyFirst = false;

  @Override
  public final void flushFirstChild() {
    if (!this.firstDirty) {
      return;
    }
    // Checked only after the dirty-child test, so with no pending child copyMessage is not called
    // even when dirtyFirst is set.
    if (this.dirtyFirst) {
      this.dirtyFirst = false;
      this.copyMessage();
    }
    long hasBitsAddress = this.message.a + 8L;
    Memory.pokeByte(hasBitsAddress, (byte) (Memory.peekByte(hasBitsAddress) | 16));
    // Offsets 20 and 88 must match the slot that MessageBase2.getFirstChild reads.
    int offset = MutableMessage.debug ? 88 : 20;
    UpbBaseMessage child = this.firstChild;
    UpbArena arena1 = this.message.c;
    UpbArena arena2 = child.message.c;
    long arenaAddress1 = arena1.a;
    long arenaAddress2 = arena2.a;
    if (arenaAddress1 != arenaAddress2) {
      UpbArena.jniFuse(arenaAddress1, arenaAddress2);
    }
    long fieldAddress = this.address + offset;
    long childAddress = child.address;
    if (UnsafeMemory.c) {
      Memory.pokeLong(fieldAddress, childAddress, false);
    } else {
      Memory.pokeInt(fieldAddress, (int) childAddress, false);
    }
    this.firstDirty = false;
  }

  @Override
  public final void flushSecondChild() {
    if (!this.secondDirty) {
      return;
    }
    if (this.dirtyFirst) {
      this.dirtyFirst = false;
      this.copyMessage();
    }
    long hasBitsAddress = this.message.a + 8L;
    Memory.pokeByte(hasBitsAddress, (byte) (Memory.peekByte(hasBitsAddress) | 2));
    // Offsets 12 and 72 must match the slot that MessageBase2.getSecondChild reads.
    int offset = MutableMessage.debug ? 72 : 12;
    UpbBaseMessage child = this.secondChild;
    UpbArena arena1 = this.message.c;
    UpbArena arena2 = child.message.c;
    long arenaAddress1 = arena1.a;
    long arenaAddress2 = arena2.a;
    if (arenaAddress1 != arenaAddress2) {
      UpbArena.jniFuse(arenaAddress1, arenaAddress2);
    }
    long fieldAddress = this.address + offset;
    long childAddress = child.address;
    if (UnsafeMemory.c) {
      Memory.pokeLong(fieldAddress, childAddress, false);
    } else {
      Memory.pokeInt(fieldAddress, (int) childAddress, false);
    }
    this.secondDirty = false;
  }

  
}
