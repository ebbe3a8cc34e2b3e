/*
 * Wraps an existing UpbMessage by passing it unchanged to UpbBaseMessage, typed as an
 * ExtensionMessage7.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class BaseSubMessage extends UpbBaseMessage implements ExtensionMessage7 {

  public BaseSubMessage(UpbMessage base) {
    super(base);
  }
}
