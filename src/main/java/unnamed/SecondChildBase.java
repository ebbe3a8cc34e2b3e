/*
 * Base for a message built on UpbBaseMessage; loading it checks that SecondChildTable's mini-table
 * returns field 3 with number 3, or class initialization fails with InternalError.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public class SecondChildBase extends UpbBaseMessage implements ExtensionMessage7 {
  @Override
  protected final void prepareForSerialization() { throw null; }

  static {
    UpbMiniTable table = SecondChildTable.miniTable;
    if (MiniTableField.fromArray(table.jniGetField(table.b, 3)).value != 3)
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
  }

  protected SecondChildBase() {
    super(null);
  }
}
