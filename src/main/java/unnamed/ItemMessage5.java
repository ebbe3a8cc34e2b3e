/*
 * Concrete ItemBase3 that either builds a new message or wraps a given UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemMessage5 extends ItemBase3 {

  public ItemMessage5() {
  }

  public ItemMessage5(UpbMessage message) {
    super(message);
  }
}
