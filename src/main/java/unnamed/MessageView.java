/*
 * Final wrapper over an existing upb message; getText and everything else is inherited.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageView extends LazyStringMessage {
  public MessageView(UpbMessage message) {
    super(message);
  }
}
