/*
 * Wraps a message whose field 1 descriptor is looked up once, when the class is initialized, from
 * NamedMiniTableHolder.table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public class NamedMessage4 extends UpbBaseMessage implements ViewFive {
  public static final MiniTableField nameFieldDescriptor;

  public volatile String name;

  static {
    UpbMiniTable miniTable = NamedMiniTableHolder.table;
    MiniTableField field = MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, 1));
    // The native side must report the field number that was asked for.
    if (field.value != 1) {
      // The error escapes the static block, so initialization fails and later uses of
      // NamedMessage4 fail as well.
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    nameFieldDescriptor = field;
  }

  public NamedMessage4(UpbMessage owner) {
    super(owner);
  }
}
