/*
 * UpbBaseMessage subclass that only wraps a given UpbMessage; DerivedMessageWrapper extends it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class MessageWrapperBase extends UpbBaseMessage implements ExtensionMessage7 {
  public MessageWrapperBase(UpbMessage message) {
    super(message);
  }
}
