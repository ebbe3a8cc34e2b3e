/*
 * Message wrapper over MessageTableHolder3.table. At class load it looks up field 1 in the native
 * table and keeps it in fieldNumber.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class TextFieldMessage extends UpbBaseMessage implements ExtensionMessage7 {

  public static final MiniTableField fieldNumber;
  public volatile SubmessageBaseMessage lazyValue;
  public volatile String text;

  static {
    MiniTableField field = MiniTableField.fromArray(MessageTableHolder3.table.jniGetField(MessageTableHolder3.table.b, 1));
    // A mismatch throws before fieldNumber is assigned, so the class fails to initialize and later
    // uses throw NoClassDefFoundError.
    if (field.value != 1) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    } else {
      fieldNumber = field;
    }
  }

  @Override
  protected final void prepareForSerialization() {
  }

  public TextFieldMessage() {
    super(UpbMessage.a(MessageTableHolder3.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  public TextFieldMessage(UpbMessage message) {
    super(message);
  }
}
