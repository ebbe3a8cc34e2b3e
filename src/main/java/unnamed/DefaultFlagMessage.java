/*
 * Final FlagMessage4; the no-arg form allocates a new message through FlagMessage4, and the other
 * form wraps an existing one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultFlagMessage extends FlagMessage4 {
  public DefaultFlagMessage() {}

  public DefaultFlagMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
