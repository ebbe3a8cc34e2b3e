/*
 * Message wrapper for EntryMiniTable.table that holds a volatile name field and resolves field 1
 * of that table once, when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public class EntryBaseMessage extends UpbBaseMessage implements ViewThirteen {

  public volatile String name;

  /**
   * Resolved in the static block; if the value returned is not 1, class initialization throws
   * InternalError.
   */
  public static final MiniTableField nameField;

  public EntryBaseMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }

  @Override
  protected final void prepareForSerialization() {}

  public EntryBaseMessage() {
    // Allocates a fresh message for EntryMiniTable.table in a new UpbArena.
    super(UpbMessage.a(EntryMiniTable.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  static {
    UpbMiniTable upbMiniTable = EntryMiniTable.table;
    MiniTableField miniTableField =
        MiniTableField.fromArray(
            upbMiniTable.jniGetField(
                upbMiniTable.b, 1));
    if (miniTableField.value != 1) {
      throw new InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
    nameField = miniTableField;
  }
}
