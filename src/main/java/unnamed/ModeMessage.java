/*
 * Concrete ModeBase that builds a new message or wraps a given one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ModeMessage extends ModeBase {

  public ModeMessage() {
  }

  public ModeMessage(UpbMessage message) {
    super(message);
  }
}
