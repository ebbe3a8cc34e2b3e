package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Used by ContainerMessage3.ensureOptions to wrap each raw element of the FusedTableHolder list as FusedWrapper.
 */
public final class MessageCreatorY implements MessageFactory6 {
  @Override
  public final ExtensionMessage7 wrap(UpbMessage msg) {
    return new FusedWrapper(msg);
  }
}
