/*
 * Final EntryListMessage; the no-arg form allocates a new message through EntryListMessage, and
 * the other form wraps an existing one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultEntryMessage extends EntryListMessage {
  public DefaultEntryMessage() {}

  public DefaultEntryMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
