/*
 * Wraps a upb message laid out by ChildTable.miniTable, either created empty in its own new arena
 * or around an already parsed message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public class NamedChildMessage extends UpbBaseMessage implements ExtensionMessage7 {

  /**
   * Creates an empty ChildMessage in a new arena.
   */
  public NamedChildMessage() {
    super(com.google.android.libraries.elements.adl.UpbMessage.a(
        ChildTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public NamedChildMessage(UpbMessage parsedMessage) {
    super(parsedMessage);
  }

  public volatile String name;

  public static final MiniTableField FIELD_ONE;

  static {
    UpbMiniTable miniTable = ChildTable.miniTable;
    // Resolved once at class load; the InternalError fires when the native side returns a field
    // whose number is not 1, so FIELD_ONE always describes field 1.
    MiniTableField nameField =
        MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, 1));
    if (1 != nameField.value) {
      throw new InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
    FIELD_ONE = nameField;
  }

}
