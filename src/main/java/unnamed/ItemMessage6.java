package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemMessage6 extends ItemListMessage4 {

  /**
   * Creates a new uninitialized instance of {@code ItemMessage6}.
   */
  private ItemMessage6() {}

  /**
   * Wraps an existing message; the no-arg constructor is private, so outside callers must pass
   * one.
   */
  public ItemMessage6(UpbMessage owner) {
    super(owner);
  }
}
