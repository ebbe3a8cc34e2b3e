package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * prepareForSerialization does nothing, and cachedPayload is public and never cleared here.
 */
public class ExtendedMessageBase2 extends UpbBaseMessage implements ExtensionMessage7 {
  public volatile SubmessageBaseMessage cachedPayload;

  public ExtendedMessageBase2(UpbMessage message) {
    super(message);
  }

  @Override
  protected final void prepareForSerialization() {}
}
