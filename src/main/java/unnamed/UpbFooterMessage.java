/*
 * A DefaultMessageBase built either empty or around a given UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class UpbFooterMessage extends DefaultMessageBase {
  public UpbFooterMessage() {}

  public UpbFooterMessage(UpbMessage message) {
    super(message);
  }
}
