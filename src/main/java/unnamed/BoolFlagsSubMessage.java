/*
 * A final subtype that adds nothing and forwards a given UpbMessage to BaseSubMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class BoolFlagsSubMessage extends BaseSubMessage {

  public BoolFlagsSubMessage(UpbMessage base) {
    super(base);
  }
}
