/*
 * Final ListMessage4; the no-arg form allocates a new message through ListMessage4, and the other
 * form wraps an existing one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultListMessage extends ListMessage4 {
  public DefaultListMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public DefaultListMessage() {}
}
