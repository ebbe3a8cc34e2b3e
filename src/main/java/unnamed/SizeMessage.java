/*
 * A final FloatPairMessage subtype whose empty constructor implicitly builds a fresh message on
 * SizeTables.table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SizeMessage extends FloatPairMessage {

  public SizeMessage() {}

  public SizeMessage(UpbMessage base) {
    super(base);
  }
}
