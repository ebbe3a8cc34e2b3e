package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Factory that EntryListMessage passes to getRepeatedMessages; it wraps each UpbMessage in a new
 * EntryMessage2.
 */
public final class EntryMessageFactory implements MessageFactory6 {
  @Override
  public final ExtensionMessage7 wrap(UpbMessage upbMessage) {
    return new EntryMessage2(upbMessage);
  }
}
