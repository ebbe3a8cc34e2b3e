/*
 * Wraps a native message laid out by MessageTableWithEnums.table and manages one submessage field
 * through a Java-side MessageImpl3. Reads go through getSubMessage, which wraps the native pointer
 * lazily. Writes are staged in subMessage with dirty set. prepareForSerialization then calls
 * flushToMessage, which copies the staged value into native memory. getFieldCase turns a stored
 * int into a case number and never returns 0.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class FlushableMessage extends UpbBaseMessage implements ExtensionMessage7 {
  public FlushableMessage() {
    super(UpbMessage.a(MessageTableWithEnums.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  public volatile MessageImpl3 subMessage;

  /**
   * When true, flushToMessage writes subMessage into native memory and then clears the flag; when
   * false, a flush does nothing.
   */
  public boolean dirty = false;

  public final int getFieldCase() {
    // The raw int is read at offset 24, or at 20 when debug is set. Raw values 0 to 3 become 1 to
    // 4, and any other value becomes 0, which is then reported as 1. For example, raw 2 gives 3
    // and raw 9 gives 1.
    int fieldCase =
        ValueMapper4.mapValue(Memory.peekInt(address + (debug ? 20L : 24L), false));
    return fieldCase != 0 ? fieldCase : 1;
  }

  public final MessageImpl3 getSubMessage() {
    // Wrap the native submessage lazily when its presence bit is set
    if (subMessage == null && (Memory.peekByte(address + 8L) & 4) != 0) {
      int offset = debug ? 24 : 20;
      long address = this.address + offset;
      long messagePointer =
          UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
      subMessage =
          new MessageImpl3(
              new UpbMessage(messagePointer, MiniTableHolder6.miniTable6, message.c));
    }
    // An unset field yields the shared EmptyHolder32 default, not null.
    return subMessage == null ? EmptyHolder32.defaultInstance3 : subMessage;
  }

  @Override
  protected final void prepareForSerialization() {
    flushToMessage();
  }

  public void flushToMessage() {
    if (!dirty) {
      return;
    }
    long hasBitsAddress = message.a + 8L;
    // Sets the same 0x04 presence bit that getSubMessage tests, so a later read sees the field.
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
    // Stores the pointer as 8 or 4 bytes, matching the width getSubMessage reads back.
    if (UnsafeMemory.c) {
      Memory.pokeLong(address, childPointer, false);
    } else {
      Memory.pokeInt(address, (int) childPointer, false);
    }
    dirty = false;
  }

  public FlushableMessage(UpbMessage upb) {
    super(upb);
  }
}
