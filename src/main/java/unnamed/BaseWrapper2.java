/*
 * Wraps a given UpbMessage by passing it straight to UpbBaseMessage, typed as an
 * ExtensionMessage7.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class BaseWrapper2 extends UpbBaseMessage implements ExtensionMessage7 {

  public BaseWrapper2(UpbMessage base) {
    super(base);
  }
}
