/*
 * Final subclass of TransitionBase that only wraps a given message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TransitionMessage extends TransitionBase {

  public TransitionMessage(UpbMessage message) {
    super(message);
  }
}
