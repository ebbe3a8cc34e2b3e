/*
 * Wraps an existing UpbMessage as an ExtensionMessage7 by handing it straight to UpbBaseMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class BaseMessageView extends UpbBaseMessage implements ExtensionMessage7 {

  public BaseMessageView(UpbMessage message) {
    super(message);
  }
}
