/*
 * Message wrapper over RegistryTable.table. Its class initializer first checks that field number
 * 2, when looked up in the native table, comes back as 2.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public class RegistryBase extends UpbBaseMessage implements ExtensionMessage7 {

  static {
    // Verify that the native table numbers the field as expected.
    UpbMiniTable table = RegistryTable.table;
    int[] fieldHandle = table.jniGetField(table.b, 2);
    MiniTableField field = MiniTableField.fromArray(fieldHandle);
    if (field.value != 2) {
      // Throwing from the static initializer leaves the class unusable, so later uses fail with
      // NoClassDefFoundError.
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
  }

  public RegistryBase() {
    super(UpbMessage.a(RegistryTable.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  public RegistryBase(UpbMessage message) {
    super(message);
  }
}
