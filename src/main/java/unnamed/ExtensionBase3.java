/*
 * Links two child messages into this message's native memory only on demand:
 * prepareForSerialization runs fuseFirstArena and then fuseSecondArena, and each does work only
 * while its dirty flag is set. A step marks its field present, joins the child's arena into this
 * one, writes the child's address into a slot of this message, and then clears the flag.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class ExtensionBase3 extends UpbBaseMessage implements ExtensionMessage7 {

  public boolean firstDirty = false;
  public boolean secondDirty = false;
  public volatile LazyBuilder firstChild;
  public volatile SubMessage2 secondChild;

  @Override
  protected final void prepareForSerialization() {
    this.fuseFirstArena();
    this.fuseSecondArena();
  }

  public void fuseFirstArena() {
    if (this.firstDirty) {
      // Set the presence bit for the first field.
      long flagsAddress = this.message.a + 8L;
      // OR keeps the other field's bit, so the two steps can run in either order.
      Memory.pokeByte(flagsAddress, (byte)(Memory.peekByte(flagsAddress) | 1));
      // With this.address at 0x1000, the pointer lands at 0x1010 when debug is set and at 0x100C
      // otherwise.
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
      // The native fuse runs only when the values read from the two arenas differ.
      if (target != value) {
        UpbArena.jniFuse(target, value);
      }

      target = this.address + (long)offset;
      value = child.address;
      // Otherwise only the low 32 bits of the child address are written.
      if (UnsafeMemory.c) {
        Memory.pokeLong(target, value, false);
      } else {
        int value32 = (int)value;
        Memory.pokeInt(target, value32, false);
      }

      this.firstDirty = false;
    }

  }

  /**
   * Mirrors fuseFirstArena for secondChild, using mask 2 on the flag byte and offset 24 or 16.
   */
  public void fuseSecondArena() {
    if (this.secondDirty) {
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

  public ExtensionBase3() {
    super(UpbMessage.a(SubMessageExtensionMiniTable.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  public ExtensionBase3(UpbMessage message) {
    super(message);
  }
}
