/*
 * A final FloatPairBase subtype whose no-argument constructor builds a fresh message on
 * FloatTables.table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TextMessage3 extends FloatPairBase {

  public TextMessage3() {
    super();
  }

  public TextMessage3(UpbMessage base) {
    super(base);
  }
}
