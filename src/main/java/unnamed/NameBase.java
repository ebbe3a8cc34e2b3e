/*
 * Wraps a message with one optional string field, which bit 1 of the byte at offset 8 marks as
 * set. The text is read from native memory at the offset held in nameField.number on first use and
 * then cached. The static initializer looks up field 1 in the NameMiniTables layout and fails
 * class initialization with InternalError if the returned number is not 1.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;

import libcore.io.Memory;

public class NameBase extends UpbBaseMessage implements TransitionValue {

  volatile String nameCache;

  @Override
  public final boolean isEnabled() {
    return (Memory.peekByte(address + 8L) & 1) != 0;
  }

  @Override
  public final String getName() {
    String result = nameCache;
    if (result == null) {
      if ((Memory.peekByte(address + 8L) & 1) != 0) {
        // Tries the short string conversion first and falls back to the long one when it returns
        // null. An unset field leaves the cache empty and yields null.
        long ptr = address + nameField.number;
        String shortResult = UpbMessageValueUtils.jniConvertToShortString(ptr);
        result =
            shortResult == null ? UpbMessageValueUtils.jniConvertToLongString(ptr) : shortResult;
        nameCache = result;
      }
    }
    return result;
  }

  public NameBase() {
    super(UpbMessage.a(NameMiniTables.MINI_TABLE, new UpbArena(UpbArena.jniNewInstance())));
  }

  public NameBase(UpbMessage message) {
    super(message);
  }

  static final MiniTableField nameField;

  static {
    MiniTableField field =
        MiniTableField.fromArray(
            NameMiniTables.MINI_TABLE.jniGetField(NameMiniTables.MINI_TABLE.b, 1));
    if (field.value == 1) {
      nameField = field;
    } else {
      throw new InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
  }
}
