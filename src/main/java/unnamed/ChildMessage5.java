/*
 * MessageBase8 wrapper whose two constructors both reach the one-argument UpbBaseMessage
 * constructor with the message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ChildMessage5 extends MessageBase8 {
  public ChildMessage5(UpbMessage message) {
    super(message, 0);
  }

  public ChildMessage5(UpbMessage message, int ignored) {
    super(message);
  }
}
