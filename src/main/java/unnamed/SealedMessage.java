/*
 * NamedMessage2 subtype that outside code can only create by wrapping an UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SealedMessage extends NamedMessage2 {
  private SealedMessage() {
  }

  public SealedMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
