package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Used by ContainerMessage3.ensureItems to wrap each raw element of the PayloadTableHolder list as PayloadWrapper2.
 */
public final class MessageCreatorU implements MessageFactory6 {
  @Override
  public final ExtensionMessage7 wrap(UpbMessage msg) {
    return new PayloadWrapper2(msg);
  }
}
