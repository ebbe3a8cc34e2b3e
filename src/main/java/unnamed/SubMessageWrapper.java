/*
 * Final ExtendedMessageBase2 subclass that only forwards a UpbMessage to its parent.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SubMessageWrapper extends ExtendedMessageBase2 {
  public SubMessageWrapper(UpbMessage message) {
    super(message);
  }
}
