/*
 * Final LazyMessage subclass whose only public constructor wraps an existing native message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class FusedWrapper extends LazyMessage {
  private FusedWrapper() {}

  public FusedWrapper(UpbMessage message) {
    super(message);
  }
}
