/*
 * Base for a message built on UpbBaseMessage. Loading the class asks ExtensionTable's mini-table
 * for fields 1, 2 and 3 and checks that each returned descriptor reports the same number. Any
 * mismatch between these constants and the native table therefore fails class initialization with
 * InternalError before any instance exists.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public class ExtensionBase extends UpbBaseMessage implements ExtensionMessage7 {
  @Override
  protected final void prepareForSerialization() { throw null; }

  static {
    UpbMiniTable table = ExtensionTable.miniTable;
    if (MiniTableField.fromArray(table.jniGetField(table.b, 1)).value != 1)
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    table = ExtensionTable.miniTable;
    if (MiniTableField.fromArray(table.jniGetField(table.b, 2)).value != 2)
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    table = ExtensionTable.miniTable;
    if (MiniTableField.fromArray(table.jniGetField(table.b, 3)).value != 3)
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
  }

  protected ExtensionBase() {
    super(null);
  }
}
