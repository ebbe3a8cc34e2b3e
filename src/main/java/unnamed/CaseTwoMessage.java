/*
 * Final subclass of CaseTwoBase that adds nothing beyond forwarding its two constructors.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class CaseTwoMessage extends CaseTwoBase {
  public CaseTwoMessage() {}

  public CaseTwoMessage(UpbMessage message) {
    super(message);
  }
}
