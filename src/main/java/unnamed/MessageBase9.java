/*
 * UpbBaseMessage base class whose two constructors both just pass the message to the parent.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class MessageBase9 extends UpbBaseMessage implements ExtensionMessage7 {
  public MessageBase9(UpbMessage message) {
    super(message);
  }

  /**
   * The int argument is not used, so this matches the one-argument constructor.
   */
  public MessageBase9(UpbMessage message, int foo) {
    super(message);
  }
}
