/*
 * Wraps a upb message for WrapperMiniTable2.table and exposes a nested string message. When bit
 * 0x01 of the byte at address+8 is set, getNested reads the nested message's address from the
 * parent's memory, wraps it as a NestedMessage5 in the arena message.c, and caches the result.
 * isFlagB tests the cache or that same bit.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class WrapperMessage4 extends UpbBaseMessage implements ViewNine {

  volatile NestedMessage5 nested;

  public WrapperMessage4(UpbMessage upbMessage) {
    super(upbMessage);
  }

  @Override
  protected final void prepareForSerialization() {}

  public WrapperMessage4() {
    super(UpbMessage.a(WrapperMiniTable2.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  @Override
  public final boolean isFlagB() {
    // Once getNested has cached a wrapper, this is true without reading memory.
    return nested != null || (Memory.peekByte(address + 8) & 1) != 0;
  }

  @Override
  public final ViewEight getNested() {
    NestedMessage5 nestedWrapper;
    if (nested == null) {
      if ((Memory.peekByte(address + 8) & 1) != 0) {
        // The offset is 12 when debug is false and 16 when it is true.
        int offset = true != debug ? 12 : 16;
        UpbMiniTable table = StringMiniTable.table;
        // The pointer width follows UnsafeMemory.c: 8 bytes are read when it is true and 4 when it
        // is false.
        long l = address + offset;
        // The slot holds a native pointer to the nested message.
        long pointer = UnsafeMemory.c ? Memory.peekLong(l, false) : Memory.peekInt(l, false);
        UpbArena arena = message.c;
        UpbMessage upbMessage = new UpbMessage(pointer, table, arena);
        nestedWrapper = new NestedMessage5(upbMessage, 0);
        nested = nestedWrapper;
      } else {
        // When the bit is clear, null is returned and nothing is cached, so the next call checks
        // again.
        nestedWrapper = null;
      }
    } else {
      nestedWrapper = nested;
    }
    return nestedWrapper;
  }
}
