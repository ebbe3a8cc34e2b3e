/*
 * Base of BazMessage: it either allocates an empty native message laid out by MiniTableHolderTwo's
 * table in a fresh arena, or wraps a message that has already been parsed. The static block checks
 * that table against native code once, when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Base class of BazMessage.
 */
public class BazMessageBase extends UpbBaseMessage implements ExtensionMessage7 {

  /**
   * Creates an empty BazMessageBase in a new arena.
   */
  public BazMessageBase() {
    super(com.google.android.libraries.elements.adl.UpbMessage.a(
        MiniTableHolderTwo.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  public BazMessageBase(UpbMessage parsedMessage) {
    super(parsedMessage);
  }

  static {
    // Class loading fails with InternalError unless the field fetched with argument 2 reports
    // value 2, so a mismatched table is caught before any message is built.
    UpbMiniTable miniTable = MiniTableHolderTwo.table;
    MiniTableField rawField =
        MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, 2));
    if (2 != rawField.value) {
      throw new InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
  }
  
  @Override
  protected final void prepareForSerialization() {
  }
  
}
