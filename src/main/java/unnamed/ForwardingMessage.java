/*
 * Final SimpleMessage3 that only hands the given UpbMessage to its superclass.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ForwardingMessage extends SimpleMessage3 {
  public ForwardingMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
