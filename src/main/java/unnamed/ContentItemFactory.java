/*
 * Element factory that ContentMessage.loadItems passes to getRepeatedMessages; it wraps each
 * element as a TextMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ContentItemFactory implements MessageFactory6 {
  @Override
  public final ExtensionMessage7 wrap(UpbMessage message) {
    return new TextMessage(message);
  }
}
