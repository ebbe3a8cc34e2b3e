package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Used by ContainerMessage3.ensureExtras to wrap each raw element of the OptionTableHolder list as ChildOptionBase.
 */
public final class MessageCreatorW implements MessageFactory6 {
  @Override
  public final ExtensionMessage7 wrap(UpbMessage msg) {
    return new ChildOptionBase(msg);
  }
}
