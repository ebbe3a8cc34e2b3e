/*
 * Reads a label string and a selection flag from a native message laid out by LabelTables.table.
 * Class initialization looks up fields 1 and 6 and fails if either lookup returns a different
 * number; only field 1 is kept. isSelected and getLabel test the same bit 0 of the byte at offset
 * 8, so a label is decoded only when isSelected would return true.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;

import libcore.io.Memory;

public class LabelBase2 extends UpbBaseMessage implements HasLabel {

  static final MiniTableField nameField;

  public LabelBase2(UpbMessage base) {
    super(base);
  }

  public LabelBase2() {
    super(UpbMessage.a(LabelTables.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  static {
    MiniTableField labelField =
        MiniTableField.fromArray(LabelTables.table.jniGetField(LabelTables.table.b, 1));
    // InternalError is an Error, so it leaves the static initializer unwrapped and later uses of
    // the class fail.
    if (labelField.value != 1) {
      throw new InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
    nameField = labelField;

    MiniTableField selectableField =
        MiniTableField.fromArray(LabelTables.table.jniGetField(LabelTables.table.b, 6));
    if (selectableField.value != 6) {
      throw new InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
  }

  @Override
  public final boolean isSelected() {
    return (Memory.peekByte(address + 8L) & 1) != 0;
  }

  // Decodes the string once, and only when its has-bit is set.
  @Override
  public final String getLabel() {
    // A null result is not cached: while the bit is clear, each call returns null and checks
    // again.
    if (name == null) {
      long messageAddress = address;
      long nameAddress = messageAddress + nameField.number;
      if ((Memory.peekByte(messageAddress + 8L) & 1) != 0) {
        String sLabel = UpbMessageValueUtils.jniConvertToShortString(nameAddress);
        name =
            sLabel != null ? sLabel : UpbMessageValueUtils.jniConvertToLongString(nameAddress);
      }
    }
    return name;
  }

  /**
   * Volatile, so a string decoded and stored by one thread is visible to the others.
   */
  volatile String name;
}
