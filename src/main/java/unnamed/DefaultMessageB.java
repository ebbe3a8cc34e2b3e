/*
 * Final ChannelConfig2 subclass with a no-argument form and a form that wraps an existing message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultMessageB extends ChannelConfig2 {
  public DefaultMessageB() {}

  public DefaultMessageB(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
