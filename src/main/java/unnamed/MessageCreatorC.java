package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Used by ContainerMessage3.ensureEntries to wrap each raw element of the ShapeTableHolder list as KindShape.
 */
public final class MessageCreatorC implements MessageFactory6 {
  @Override
  public final ExtensionMessage7 wrap(UpbMessage msg) {
    return new KindShape(msg);
  }
}
