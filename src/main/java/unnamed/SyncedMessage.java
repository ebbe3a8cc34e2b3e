/*
 * ExtensionBase3 variant that may call copyMessage before linking a child. prepareForSerialization
 * in the base class calls these overrides, so while pending is set, whichever dirty field is fused
 * first triggers one copyMessage. this.message is read only after that call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class SyncedMessage extends ExtensionBase3 implements ExtensionMessage7 {

  public boolean pending = false;

  @Override
  public final void fuseFirstArena() {
    if (this.firstDirty) {
      // pending is cleared before copyMessage runs, so fuseSecondArena in the same pass skips the
      // copy.
      if (this.pending) {
        this.pending = false;
        this.copyMessage();
      }

      // Set the presence bit for the first field.
      long flagsAddress = this.message.a + 8L;
      Memory.pokeByte(flagsAddress, (byte)(Memory.peekByte(flagsAddress) | 1));
      int offset;
      if (ExtensionBase3.debug) {
        offset = 16;
      } else {
        offset = 12;
      }

      // firstChild must be non-null whenever firstDirty is true.
      UpbBaseMessage child = this.firstChild;
      UpbArena ownArena = this.message.c;
      UpbArena childArena = child.message.c;
      long target = ownArena.a;
      long value = childArena.a;
      // Arenas are fused only when their values differ.
      if (target != value) {
        UpbArena.jniFuse(target, value);
      }

      target = this.address + (long)offset;
      value = child.address;
      // Without UnsafeMemory.c, only the low 32 bits of the address are stored.
      if (UnsafeMemory.c) {
        Memory.pokeLong(target, value, false);
      } else {
        int value32 = (int)value;
        Memory.pokeInt(target, value32, false);
      }

      // A later call does nothing until firstDirty is set again.
      this.firstDirty = false;
    }

  }

  /**
   * Same as fuseFirstArena but for secondChild: mask 2, offset 24 or 16, and the same one-time
   * copy.
   */
  @Override
  public final void fuseSecondArena() {
    if (this.secondDirty) {
      if (this.pending) {
        this.pending = false;
        this.copyMessage();
      }

      // Set the presence bit for the second field.
      long flagsAddress = this.message.a + 8L;
      Memory.pokeByte(flagsAddress, (byte)(Memory.peekByte(flagsAddress) | 2));
      int offset;
      if (ExtensionBase3.debug) {
        offset = 24;
      } else {
        offset = 16;
      }

      UpbBaseMessage child = this.secondChild;
      UpbArena ownArena = this.message.c;
      UpbArena childArena = child.message.c;
      long target = ownArena.a;
      long value = childArena.a;
      if (target != value) {
        UpbArena.jniFuse(target, value);
      }

      target = this.address + (long)offset;
      value = child.address;
      if (UnsafeMemory.c) {
        Memory.pokeLong(target, value, false);
      } else {
        int value32 = (int)value;
        Memory.pokeInt(target, value32, false);
      }

      this.secondDirty = false;
    }

  }
}
