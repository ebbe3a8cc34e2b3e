/*
 * Final subclass of BaseMessageView whose only constructor passes the message upward.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ChildMessageA extends BaseMessageView {
  public ChildMessageA(UpbMessage message) {
    super(message);
  }
}
