/*
 * Reads one string field of a native upb message described by StringMiniTable.table, whose field 1
 * is resolved once when the class loads. getText decodes the string on its first call when bit
 * 0x01 of the byte at address+8 is set, then caches it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import libcore.io.Memory;

public class StringFieldMessage extends UpbBaseMessage implements ViewEight {

  /**
   * Its number is the byte offset getText adds to address.
   */
  static final MiniTableField nameField;

  public StringFieldMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public StringFieldMessage(UpbMessage upbMessage, int i) {
    super(upbMessage);
  }

  /**
   * Stays null while bit 0x01 is clear, so each such call re-reads the flag byte.
   */
  volatile String name;

  @Override
  public final String getText() {
    String str = name;
    if (str == null) {
      if ((Memory.peekByte(address + 8) & 1) != 0) {
        long l = address + StringFieldMessage.nameField.number;

        // The short conversion is tried first; the long one runs only if it returns null.
        str = UpbMessageValueUtils.jniConvertToShortString(l);
        if (str == null) {
          str = UpbMessageValueUtils.jniConvertToLongString(l);
        }

        name = str;
      }
    }
    return str;
  }

  static {
    UpbMiniTable upbMiniTable = StringMiniTable.table;
    MiniTableField miniTableField =
        MiniTableField.fromArray(
            upbMiniTable.jniGetField(
                upbMiniTable.b, 1));
    // If the value returned is not 1, class initialization throws InternalError and the class
    // cannot be used afterwards.
    if (miniTableField.value != 1) {
      throw new InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
    nameField = miniTableField;
  }
}
