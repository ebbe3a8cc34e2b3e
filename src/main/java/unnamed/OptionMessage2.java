/*
 * Concrete OptionBase3 that builds a new message or wraps a given one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class OptionMessage2 extends OptionBase3 {

  public OptionMessage2() {
  }

  public OptionMessage2(UpbMessage message) {
    super(message);
  }
}
