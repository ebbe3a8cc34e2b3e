/*
 * A final subtype that only forwards a given UpbMessage to ElementStyleMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ElementSubMessage extends ElementStyleMessage {

  public ElementSubMessage(UpbMessage base) {
    super(base);
  }
}
