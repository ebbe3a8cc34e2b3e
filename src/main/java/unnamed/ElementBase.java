/*
 * Reads fields straight from a upb message's native memory: two ints at offsets that depend on
 * debug, a flag byte at offset 8 whose bits 1, 2 and 4 mark presence, and a byte at offset 10. Two
 * sub messages are wrapped as PlainRepeatedMessage on first get and kept in volatile caches. Once
 * a cache is set, the matching presence check reports true without reading the flag.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class ElementBase extends UpbBaseMessage implements StopValue {

  volatile PlainRepeatedMessage firstCache;

  volatile PlainRepeatedMessage secondCache;

  @Override
  protected final void prepareForSerialization() {}

  @Override
  public final int getIndex() {
    // The offset is 16 when debug is false and 12 when it is true.
    return Memory.peekInt(address + (true != debug ? 16L : 12L), false);
  }

  @Override
  public final int getOffset() {
    return Memory.peekInt(address + (true != debug ? 28L : 16L), false);
  }

  @Override
  public final boolean isHidden() {
    // Bit 1 of the flag byte marks the sub message returned by getColor.
    return firstCache != null || (Memory.peekByte(address + 8L) & 1) != 0;
  }

  @Override
  public final LayoutNode getColor() {
    PlainRepeatedMessage result = firstCache;
    if (result == null) {
      // Returns null while bit 1 is clear. Otherwise it reads the pointer at offset 12 (debug
      // false) or 24 (debug true), wraps it with the item layout and passes along message.c.
      if ((Memory.peekByte(address + 8L) & 1) != 0) {
        // pointer width depends on UnsafeMemory.c
        long pointer = address + (true != debug ? 12 : 24);
        result =
            new PlainRepeatedMessage(
                new UpbMessage(
                    UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false),
                    ItemMiniTables.TABLE,
                    message.c));
        firstCache = result;
      }
    }
    return result;
  }

  @Override
  public final boolean isVisible() {
    // Any nonzero byte at offset 10 counts as true.
    return Memory.peekByte(address + 10L) != 0;
  }

  @Override
  public final boolean isSelected() {
    return secondCache != null || (Memory.peekByte(address + 8L) & 4) != 0;
  }

  @Override
  public final LayoutNode getOpacity() {
    PlainRepeatedMessage result = secondCache;
    if (result == null) {
      // Works like getColor but uses bit 4, with the pointer at offset 20 or 32.
      if ((Memory.peekByte(address + 8L) & 4) != 0) {
        long pointer = address + (true != debug ? 20 : 32);
        result =
            new PlainRepeatedMessage(
                new UpbMessage(
                    UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false),
                    ItemMiniTables.TABLE,
                    message.c));
        secondCache = result;
      }
    }
    return result;
  }

  @Override
  public final boolean isLocked() {
    // Bit 2 has no cached sub message, so only the flag byte decides.
    return (Memory.peekByte(address + 8L) & 2) != 0;
  }

  public ElementBase() {
    super(UpbMessage.a(ElementMiniTables.MINI_TABLE, new UpbArena(UpbArena.jniNewInstance())));
  }

  public ElementBase(UpbMessage message) {
    super(message);
  }
}
