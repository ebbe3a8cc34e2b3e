/*
 * Element factory that ItemListBase.loadItems uses; it wraps each element as a WrappedMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class LinkItemFactory implements MessageFactory6 {
  @Override
  public final ExtensionMessage7 wrap(UpbMessage upbMessage) {
    return new WrappedMessage(upbMessage);
  }
}
