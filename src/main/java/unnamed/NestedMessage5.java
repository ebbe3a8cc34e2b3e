/*
 * Final StringFieldMessage; both constructors pass the UpbMessage to the superclass, and
 * WrapperMessage4 uses the two-argument form.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class NestedMessage5 extends StringFieldMessage {
  public NestedMessage5(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public NestedMessage5(UpbMessage upbMessage, int i) {
    super(upbMessage, 0);
  }
}
