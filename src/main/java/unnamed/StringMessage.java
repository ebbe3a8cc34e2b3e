/*
 * Wraps a native message laid out by MessageTable3.table and reads a string from a oneof member.
 * At class load it looks up the descriptors for fields 1 and 2, and throws InternalError if the
 * native side reports a different number. getCachedString reads the oneof case; when the case is
 * 1, it converts the native string at field 1's location into a Java String. For any other case it
 * caches the empty string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class StringMessage extends UpbBaseMessage implements ExtensionMessage7 {
  public StringMessage() {
    super(UpbMessage.a(MessageTable3.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  static final MiniTableField firstFieldDescriptor;

  public static final MiniTableField secondFieldDescriptor;

  static {
    UpbMiniTable microTable = MessageTable3.table;

    MiniTableField firstField =
        MiniTableField.fromArray(microTable.jniGetField(microTable.b, 1));
    // If the native lookup returns a descriptor for another field, class initialization fails
    // rather than letting later reads use the wrong slot.
    if (firstField.value != 1) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    firstFieldDescriptor = firstField;

    UpbMiniTable microTable2 = MessageTable3.table;
    MiniTableField secondField =
        MiniTableField.fromArray(microTable2.jniGetField(microTable2.b, 2));
    if (secondField.value != 2) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    secondFieldDescriptor = secondField;
  }

  public volatile String text;

  volatile String cachedString;

  public final String getCachedString() {
    // Native memory is read only on the first call. Later calls return the cached value, so a
    // later change to the native field is not seen.
    if (this.cachedString == null) {
      long pointer = address;
      byte firstByte = Memory.peekByte(16L + pointer);
      byte secondByte = Memory.peekByte(17L + pointer);
      // UnsafeMemory.a decides which byte is the high byte. For bytes 0x01 then 0x00, a false
      // gives case 1, while a true gives 0x0100, which is 256.
      boolean bigEndian = UnsafeMemory.a;
      // The set field of the oneof is stored as a 16-bit value at offset 16
      short oneofCase =
          (short)
              ((bigEndian ? firstByte : secondByte) << 8
                  | (bigEndian ? secondByte : firstByte) & 0xff);
      if (oneofCase == 1) {
        // The descriptor's number is used here as a byte offset from the message address.
        long address = pointer + StringMessage.firstFieldDescriptor.number;
        // The short-string conversion is tried first; if it returns null, the long-string
        // conversion reads the same address.
        String shortString = UpbMessageValueUtils.jniConvertToShortString(address);
        this.cachedString =
            shortString == null
                ? UpbMessageValueUtils.jniConvertToLongString(address)
                : shortString;
      } else {
        // Any case other than 1, including 0, caches the empty string.
        this.cachedString = "";
      }
    }
    return this.cachedString;
  }

  public volatile OptionValueMessage extraData;

  @Override
  protected final void prepareForSerialization() {}

  public StringMessage(UpbMessage msg) {
    super(msg);
  }
}
