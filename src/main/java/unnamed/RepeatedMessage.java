/*
 * Builder over ContainerMessage3 that stages six repeated fields and one submessage in Java and
 * writes them into native memory on flush. Each flush method returns early unless its dirty flag
 * is set, and calls copyMessage first when initialized is set. It then either zeroes the field's
 * pointer slot for an empty list or passes the list to setRepeatedPointers, and finally clears the
 * flag. build gives the current native message and the staged values to a new BuiltMessage and
 * flushes them there.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;

import libcore.io.Memory;

public final class RepeatedMessage extends ContainerMessage3 implements ExtensionMessage7 {
  // Set once the native message is shared with a built message; it is copied before the next write
  public boolean initialized = false;
  /**
   * The Moved flags are set by build once the matching list has been passed to a BuiltMessage.
   */
  public boolean itemsMoved = false;
  public boolean entriesMoved = false;
  public boolean tagsMoved = false;
  public boolean optionsMoved = false;
  public boolean extrasMoved = false;
  public boolean refsMoved = false;

  public RepeatedMessage() {}

  @Override
  public final void flushItems() {
    if (!tagsDirty) {
      return;
    }
    // initialized is cleared before copyMessage, so only the first write after a build triggers a
    // copy; later flushes skip it.
    if (initialized) {
      initialized = false;
      copyMessage();
    }
    // An empty list stores a zero pointer in the field's slot instead of calling
    // setRepeatedPointers; here the slot is at 32, or 64 with debug.
    if (((ArrayList) this.tags.get()).isEmpty()) {
      int offset = debug ? 64 : 32;
      long address = message.a + offset;
      // The zero is written as 8 or 4 bytes depending on UnsafeMemory.c, the same width used for
      // stored pointers.
      if (UnsafeMemory.c) {
        Memory.pokeLong(address, 0L, false);
      } else {
        Memory.pokeInt(address, 0, false);
      }
    } else {
      setRepeatedPointers(8, (ArrayList) this.tags.get());
    }
    tagsDirty = false;
  }

  @Override
  public final void flushItemsOnce() {
    if (!itemsDirty) {
      return;
    }
    if (initialized) {
      initialized = false;
      copyMessage();
    }
    // Empty items zero the slot at 24, or 48 with debug; otherwise the list goes to
    // setRepeatedPointers with index 5.
    if (((ArrayList) this.items.get()).isEmpty()) {
      int offset = debug ? 48 : 24;
      long address = message.a + offset;
      if (UnsafeMemory.c) {
        Memory.pokeLong(address, 0L, false);
      } else {
        Memory.pokeInt(address, 0, false);
      }
    } else {
      setRepeatedPointers(5, (ArrayList) this.items.get());
    }
    itemsDirty = false;
  }

  @Override
  public final void flushOptions() {
    if (!optionsDirty) {
      return;
    }
    if (initialized) {
      initialized = false;
      copyMessage();
    }
    // Empty options zero the slot at 40, or 72 with debug; otherwise index 10 is used.
    if (((ArrayList) this.options.get()).isEmpty()) {
      int offset = debug ? 72 : 40;
      long address = message.a + offset;
      if (UnsafeMemory.c) {
        Memory.pokeLong(address, 0L, false);
      } else {
        Memory.pokeInt(address, 0, false);
      }
    } else {
      setRepeatedPointers(10, (ArrayList) this.options.get());
    }
    optionsDirty = false;
  }

  @Override
  public final void flushPayload() {
    if (!payloadDirty) {
      return;
    }
    if (initialized) {
      initialized = false;
      copyMessage();
    }
    long hasBitsAddress = message.a + 8L;
    // Sets presence bit 0x40 in the byte at offset 8 before storing the payload pointer at 44, or
    // 80 with debug.
    Memory.pokeByte(hasBitsAddress, (byte) (Memory.peekByte(hasBitsAddress) | 0x40));
    int offset = debug ? 80 : 44;
    // Requires payload to be non-null whenever payloadDirty is true, since its message and arena
    // are read directly.
    UpbBaseMessage child = this.payload;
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
    payloadDirty = false;
  }

  @Override
  public final void flushRefs() {
    if (!refsDirty) {
      return;
    }
    if (initialized) {
      initialized = false;
      copyMessage();
    }
    // Empty refs zero the slot at 56, or 104 with debug; otherwise index 14 is used.
    if (((ArrayList) this.refs.get()).isEmpty()) {
      int offset = debug ? 104 : 56;
      long address = message.a + offset;
      if (UnsafeMemory.c) {
        Memory.pokeLong(address, 0L, false);
      } else {
        Memory.pokeInt(address, 0, false);
      }
    } else {
      setRepeatedPointers(14, (ArrayList) this.refs.get());
    }
    refsDirty = false;
  }

  @Override
  public final void flushExtras() {
    if (!extrasDirty) {
      return;
    }
    if (initialized) {
      initialized = false;
      copyMessage();
    }
    // Empty extras zero the slot at 52, or 96 with debug; otherwise index 13 is used.
    if (((ArrayList) this.extras.get()).isEmpty()) {
      int offset = debug ? 96 : 52;
      long address = message.a + offset;
      if (UnsafeMemory.c) {
        Memory.pokeLong(address, 0L, false);
      } else {
        Memory.pokeInt(address, 0, false);
      }
    } else {
      setRepeatedPointers(13, (ArrayList) this.extras.get());
    }
    extrasDirty = false;
  }

  @Override
  public final void flushEntries() {
    if (!entriesDirty) {
      return;
    }
    if (initialized) {
      initialized = false;
      copyMessage();
    }
    // Empty entries zero the slot at 28, or 56 with debug; otherwise index 6 is used.
    if (((ArrayList) this.entries.get()).isEmpty()) {
      int offset = debug ? 56 : 28;
      long address = message.a + offset;
      if (UnsafeMemory.c) {
        Memory.pokeLong(address, 0L, false);
      } else {
        Memory.pokeInt(address, 0, false);
      }
    } else {
      setRepeatedPointers(6, (ArrayList) this.entries.get());
    }
    entriesDirty = false;
  }

  public final BuiltMessage build() {
    // On the first build no copy is made, but initialized becomes true. A second build therefore
    // copies the message before handing it out, and so does the next flush on this builder.
    if (initialized) {
      copyMessage();
    } else {
      initialized = true;
    }
    // The result wraps this builder's current native message.
    BuiltMessage result = new BuiltMessage(message);
    // Only lists that exist are handed over, each together with its dirty flag. The builder keeps
    // its own dirty flags, so a later flush here copies the message (initialized is true) and
    // writes the same values into the copy.
    if (this.items.get() != null) {
      result.items.set(this.items.get());
      result.itemsDirty = itemsDirty;
      itemsMoved = true;
    }
    if (this.entries.get() != null) {
      result.entries.set(this.entries.get());
      result.entriesDirty = entriesDirty;
      entriesMoved = true;
    }
    if (this.tags.get() != null) {
      result.tags.set(this.tags.get());
      result.tagsDirty = tagsDirty;
      tagsMoved = true;
    }
    if (this.options.get() != null) {
      result.options.set(this.options.get());
      result.optionsDirty = optionsDirty;
      optionsMoved = true;
    }
    if (this.extras.get() != null) {
      result.extras.set(this.extras.get());
      result.extrasDirty = extrasDirty;
      extrasMoved = true;
    }
    if (this.refs.get() != null) {
      result.refs.set(this.refs.get());
      result.refsDirty = refsDirty;
      refsMoved = true;
    }
    // The payload moves over with its dirty flag but has no Moved flag.
    if (this.payload != null) {
      result.payload = this.payload;
      result.payloadDirty = payloadDirty;
    }

    // These calls run BuiltMessage's flush methods inherited from ContainerMessage3, not the
    // overrides in this class.
    result.flushItemsOnce();
    result.flushEntries();
    result.flushItems();
    result.flushOptions();
    result.flushExtras();
    result.flushRefs();
    result.flushPayload();
    return result;
  }

  public RepeatedMessage(UpbMessage upb) {
    super(upb);
  }
}
