package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Java view of a native payload message, as PayloadFieldFactory wraps it. Its fields are not read
 * anywhere yet, so only the wrapping is here.
 */
public final class PayloadField extends UpbBaseMessage {

  public PayloadField(UpbMessage message) {
    super(message);
  }
}
