/*
 * Reads a case value stored as a 16-bit number at offset 8, with a payload pointer at offset 12
 * (debug false) or 16 (debug true). Case 2 holds a message wrapped as ShortMessageWrapper and case
 * 3 holds one wrapped as ContentRecord. Each wrapper is created on first get and cached in its own
 * volatile field. The is methods answer true as soon as the matching cache is set, without
 * rereading the case.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class TransitionBase extends UpbBaseMessage implements ExtensionMessage7 {

  volatile ShortMessageWrapper typeCache;

  volatile ContentRecord shapeCache;

  @Override
  protected final void prepareForSerialization() {}

  public final boolean isKindTwo() {
    ShortMessageWrapper cache = typeCache;
    if (cache == null) {
      // 16-bit value at offset 8, byte order chosen by UnsafeMemory.a
      int v = Memory.peekByte(address + 8L);
      int v2 = Memory.peekByte(address + 9L);
      int v0, v1;
      // When UnsafeMemory.a is true, byte 8 is the high byte; otherwise byte 9 is. For example,
      // bytes 0x00 then 0x02 give 2 in the first case and 0x0200 in the second.
      if (true == UnsafeMemory.a) {
        v0 = v;
        v1 = 0xFF & v2;
      } else {
        v0 = v2;
        v1 = 0xFF & v;
      }
      // Only the low byte needs the 0xFF mask, because the cast to short drops any sign bits
      // carried by the shifted high byte.
      if (((short) (v0 << 8 | v1)) != 2) {
        return false;
      }
    }
    return true;
  }

  public final MessageBase9 getKindTwo() {
    ShortMessageWrapper result = typeCache;
    if (result == null) {
      int v = Memory.peekByte(address + 8L);
      int v2 = Memory.peekByte(address + 9L);
      int v0, v1;
      if (true == UnsafeMemory.a) {
        v0 = v;
        v1 = 0xFF & v2;
      } else {
        v0 = v2;
        v1 = 0xFF & v;
      }
      // When the case is not 2, the cache stays empty and null is returned.
      if (((short) (v0 << 8 | v1)) == 2) {
        // pointer width depends on UnsafeMemory.c
        long pointer = address + (true != debug ? 12 : 16);
        result =
            new ShortMessageWrapper(
                new UpbMessage(
                    UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false),
                    MiniTableHolderThree2.table,
                    message.c),
                0);
        typeCache = result;
      }
    }
    return result;
  }

  public final boolean isKindThree() {
    ContentRecord cache = shapeCache;
    if (cache == null) {
      int v = Memory.peekByte(address + 8L);
      int v2 = Memory.peekByte(address + 9L);
      int v0, v1;
      if (true == UnsafeMemory.a) {
        v0 = v;
        v1 = 0xFF & v2;
      } else {
        v0 = v2;
        v1 = 0xFF & v;
      }
      // Uses the same decoding as isKindTwo but tests for case 3.
      if (((short) (v0 << 8 | v1)) != 3) {
        return false;
      }
    }
    return true;
  }

  public final ContentBase getKindThree() {
    ContentRecord result = shapeCache;
    if (result == null) {
      int v = Memory.peekByte(address + 8L);
      int v2 = Memory.peekByte(address + 9L);
      int v0, v1;
      if (true == UnsafeMemory.a) {
        v0 = v;
        v1 = 0xFF & v2;
      } else {
        v0 = v2;
        v1 = 0xFF & v;
      }
      // Returns null unless the case is 3; the payload is wrapped with the ContentTable layout.
      if (((short) (v0 << 8 | v1)) == 3) {
        long pointer = address + (true != debug ? 12 : 16);
        result =
            new ContentRecord(
                new UpbMessage(
                    UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false),
                    ContentTable.miniTable,
                    message.c));
        shapeCache = result;
      }
    }
    return result;
  }

  public TransitionBase(UpbMessage message) {
    super(message);
  }
}
