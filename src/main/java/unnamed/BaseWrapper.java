/*
 * Non-final ExtensionMessage7 wrapper that only adopts an existing UpbMessage; WrapperMessage3
 * extends it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class BaseWrapper extends UpbBaseMessage implements ExtensionMessage7 {

  public BaseWrapper(UpbMessage upbMsg) {
    super(upbMsg);
  }
}
