/*
 * Base Java view of a native message laid out by StringsTable.miniTable, either allocated in a
 * fresh arena or wrapping an existing UpbMessage. Class initialization looks up fields 7, 8 and 9
 * in the native table and checks that each reports the number it was asked for. It keeps the three
 * descriptors, in that order, in titleField, urlField and nameField. prepareForSerialization does
 * nothing.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public class StringsBase extends UpbBaseMessage implements ExtensionMessage7 {
  public static final MiniTableField titleField;
  public static final MiniTableField urlField;
  public static final MiniTableField nameField;

  @Override
  protected final void prepareForSerialization() {}

  public StringsBase() {
    // Each instance made this way gets its own new arena.
    super(UpbMessage.a(
            StringsTable.miniTable,
            new UpbArena(
                UpbArena.jniNewInstance())));
  }

  public StringsBase(UpbMessage message) {
    super(message);
  }

  public volatile String firstString;

  public volatile String secondString;

  public volatile String thirdString;

  public volatile SubmessageBaseMessage firstSubmessage;

  public volatile SubmessageBaseMessage secondSubmessage;

  public volatile SubmessageBaseMessage thirdSubmessage;

  static {
    UpbMiniTable miniTable = StringsTable.miniTable;
    MiniTableField fieldNumber = MiniTableField.fromArray(
        miniTable.jniGetField(miniTable.b, 7));
    // Each of the three lookups is checked the same way, and any mismatch throws InternalError
    // during class initialization, which leaves StringsBase unusable.
    if (fieldNumber.value != 7) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    titleField = fieldNumber;
    miniTable = StringsTable.miniTable;
    fieldNumber = MiniTableField.fromArray(
        miniTable.jniGetField(miniTable.b, 8));
    if (fieldNumber.value != 8) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    urlField = fieldNumber;
    miniTable = StringsTable.miniTable;
    fieldNumber = MiniTableField.fromArray(
        miniTable.jniGetField(miniTable.b, 9));
    if (fieldNumber.value != 9) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    nameField = fieldNumber;
  }
}
