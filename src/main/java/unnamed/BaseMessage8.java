/*
 * Non-final ExtensionMessage7 wrapper that only adopts an existing UpbMessage; SubMessage4 extends
 * it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class BaseMessage8 extends UpbBaseMessage implements ExtensionMessage7 {

  public BaseMessage8(UpbMessage upbMsg) {
    super(upbMsg);
  }
}
