/*
 * Final MessageBase2 over a given UpbMessage; the private no-argument constructor goes through
 * MessageBase2's, which allocates a new message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class WrappedMessage extends MessageBase2 {
  public static final int DEFAULT_VALUE = 0;

  private WrappedMessage() {}

  public WrappedMessage(UpbMessage message) {
    super(message);
  }

  
}
