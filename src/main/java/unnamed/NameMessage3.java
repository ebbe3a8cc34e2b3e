/*
 * Wraps a native message whose oneof holds a string (case 1), a case-2 member that only isReadOnly
 * tests, or a nested message (case 3), and serves them through HasLabeledText. Each accessor
 * decodes the active case from the 16-bit value at offset 20 and reads only the member it expects.
 * getValue and getHint cache what they read in volatile fields; the boolean checks read memory on
 * every call. Static setup verifies field numbers 1 and 2 in RootMiniTables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.nio.ByteBuffer;

import libcore.io.Memory;

public class NameMessage3 extends UpbBaseMessage implements HasLabeledText {
  /**
   * Cached string for oneof case 1; stays null while another case is active.
   */
  volatile String nameText;

  public volatile ByteBuffer nameBuffer;

  /**
   * Wrapper for the case-3 nested message, built once by getHint.
   */
  volatile LazyStringButtonMessage cachedNested;

  public volatile ChildMessageA cachedChildA;

  /**
   * Descriptor for field 1; getValue adds its number to the message address to find the string.
   */
  static final MiniTableField nameFieldInfo;

  public static final MiniTableField idFieldInfo;

  static {
    UpbMiniTable table = RootMiniTables.miniTable;
    MiniTableField fieldStringName = MiniTableField.fromArray(
        table.jniGetField(table.b, 1));
    if (fieldStringName.value != 1) {
      throw new InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
    nameFieldInfo = fieldStringName;

    table = RootMiniTables.miniTable;
    MiniTableField fieldNumber = MiniTableField.fromArray(
        table.jniGetField(table.b, 2));
    if (fieldNumber.value != 2) {
      throw new InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
    idFieldInfo = fieldNumber;
  }

  /**
   * Allocates a new arena and an empty message laid out by RootMiniTables.
   */
  public NameMessage3() {
    super(UpbMessage
        .a(RootMiniTables.miniTable,
            new UpbArena(UpbArena.jniNewInstance())));
  }

  public NameMessage3(UpbMessage message) {
    super(message);
  }

  @Override
  public final HasText getHint() {
    LazyStringButtonMessage nested;
    if (cachedNested == null) {
      long base = this.address;
      byte first = Memory.peekByte(20L + base);
      byte second = Memory.peekByte(base + 21L);
      // Example: byte 0x03 at offset 20 and 0x00 at 21 on a little-endian host puts offset 21 in
      // the high byte, giving 0x0003, case 3. Only the low byte is masked; the short cast drops
      // any sign bits that shifting the high byte adds.
      boolean bigEndian = UnsafeMemory.a;
      // Active oneof case, stored as a 16-bit value in native byte order.
      if ((short) ((true != bigEndian ? second : first) << 8
              | (true == bigEndian ? second : first) & 0xff) == 3) {
        // The nested message is reached through a pointer at offset 24, read as a long or an int
        // depending on UnsafeMemory.c.
        long pointerAddress = this.address + 24L;
        long nestedAddress =
            UnsafeMemory.c
                ? Memory.peekLong(pointerAddress, false)
                : Memory.peekInt(pointerAddress, false);
        // The child wrapper reuses the parent's arena from message.c rather than getting its own.
        UpbArena arena = message.c;
        nested =
            new LazyStringButtonMessage(
                new UpbMessage(nestedAddress, CommonMiniTables.miniTable, arena));
        cachedNested = nested;
      } else {
        // Any other case returns null without caching, so a later call reads the case again.
        nested = null;
      }
    } else {
      nested = cachedNested;
    }
    return nested;
  }

  @Override
  protected final void prepareForSerialization() {}

  @Override
  public final String getValue() {
    // Caches only a non-null result; while case 1 is absent this returns null and re-reads on each
    // call.
    if (nameText == null) {
      long base = this.address;
      byte first = Memory.peekByte(20L + base);
      byte second = Memory.peekByte(21L + base);
      boolean bigEndian = UnsafeMemory.a;
      if ((short) ((true != bigEndian ? second : first) << 8
              | (true == bigEndian ? second : first) & 0xff) == 1) {
        long fieldAddress = base + nameFieldInfo.number;
        // Short conversion first; a null result falls back to the long conversion at the same
        // address.
        String text = UpbMessageValueUtils.jniConvertToShortString(fieldAddress);
        nameText =
            text == null ? UpbMessageValueUtils.jniConvertToLongString(fieldAddress) : text;
      }
    }
    return nameText;
  }

  @Override
  public final boolean isRequired() {
    // A cached nested wrapper means case 3 was already seen, so true is returned without reading
    // memory.
    LazyStringButtonMessage nested = this.cachedNested;
    boolean required = true;
    if (nested == null) {
      long base = this.address;
      byte first = Memory.peekByte(20L + base);
      byte second = Memory.peekByte(base + 21L);
      boolean bigEndian = UnsafeMemory.a;
      // Otherwise the result is true only when the active case is 3.
      if ((short) ((true != bigEndian ? second : first) << 8
              | (true == bigEndian ? second : first) & 0xff) != 3) {
        required = false;
      }
    }
    return required;
  }

  @Override
  public final boolean isReadOnly() {
    long base = this.address;
    byte first = Memory.peekByte(20L + base);
    byte second = Memory.peekByte(base + 21L);
    boolean bigEndian = UnsafeMemory.a;
    // True only when the active case is 2.
    return (short) ((true != bigEndian ? second : first) << 8
            | (true == bigEndian ? second : first) & 0xff) == 2;
  }

  @Override
  public final boolean isHidden() {
    long base = this.address;
    byte first = Memory.peekByte(20L + base);
    byte second = Memory.peekByte(base + 21L);
    boolean bigEndian = UnsafeMemory.a;
    // True only when the active case is 1, the same case getValue reads.
    return (short) ((true != bigEndian ? second : first) << 8
            | (true == bigEndian ? second : first) & 0xff) == 1;
  }
}
