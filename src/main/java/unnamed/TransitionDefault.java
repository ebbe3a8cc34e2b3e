/*
 * Final, empty subclass of TransitionListBase that exposes both constructors; the no-arg one
 * allocates a fresh message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TransitionDefault extends TransitionListBase {

  public TransitionDefault() {}

  public TransitionDefault(UpbMessage message) {
    super(message);
  }
}
