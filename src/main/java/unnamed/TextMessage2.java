/*
 * Wraps a upb message on TableHolderText.table and reads its text field lazily from native memory.
 * Class initialization fetches fields 1 through 4 from the table and throws InternalError if any
 * reports a different field number, so a mismatch stops the class from loading before any read.
 * getValue and isEnabled test the same bit of the byte at offset 8; getValue converts the field
 * once and caches the String.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;

import libcore.io.Memory;

public class TextMessage2 extends UpbBaseMessage implements ViewTwo {

  /**
   * value is checked as the field number in the static block, while number is added to the message
   * address in getValue.
   */
  static final MiniTableField textField = MiniTableField.fromArray(TableHolderText.table
		  .jniGetField(TableHolderText.table.b, 1));
  volatile String cachedString;

  static {
    if (textField.value != 1) {
      throw new InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
    int fieldNumber = MiniTableField.fromArray(TableHolderText.table
			.jniGetField(TableHolderText.table.b, 2)).value;
    if (fieldNumber != 2) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    } else {
      fieldNumber = MiniTableField.fromArray(TableHolderText.table
				.jniGetField(TableHolderText.table.b, 3)).value;
      if (fieldNumber != 3) {
        throw new InternalError(
            "Upb internal error: inconsistent field number returned from C++");
      } else {
        fieldNumber = MiniTableField.fromArray(TableHolderText.table
				.jniGetField(TableHolderText.table.b, 4)).value;
        if (fieldNumber != 4) {
          throw new InternalError(
              "Upb internal error: inconsistent field number returned from C++");
        }
      }
    }
  }

  public TextMessage2() {
    super(UpbMessage.a(TableHolderText.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  public TextMessage2(UpbMessage upbMsg) {
    super(upbMsg);
  }

  @Override
  protected final void prepareForSerialization() {
  }

  @Override
  public final String getValue() {
    // With the bit clear the method returns null and caches nothing, so the check runs again on
    // the next call.
    if (cachedString == null) {
      long addressData = address;
      // has-bit of the text field
      if ((Memory.peekByte(8L + addressData) & 1) != 0) {
        long fieldAddress = addressData + textField.number;
        // The short conversion is tried first; a null result falls through to the long conversion
        // at the same address.
        String shortString = UpbMessageValueUtils.jniConvertToShortString(fieldAddress);
        cachedString = shortString == null
            ? UpbMessageValueUtils.jniConvertToLongString(fieldAddress)
            : shortString;
      }
    }
    return cachedString;
  }

  @Override
  public final boolean isEnabled() {
    return (Memory
        .peekByte(address + 8L)
        & 1) != 0;
  }
}
