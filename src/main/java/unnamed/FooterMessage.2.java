package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class FooterMessage extends DefaultMessageBase {
  /**
   * This relies on DefaultMessageBase allocating a new arena.
   */
  public FooterMessage() {}

  public FooterMessage(UpbMessage message) {
    super(message);
  }
}
