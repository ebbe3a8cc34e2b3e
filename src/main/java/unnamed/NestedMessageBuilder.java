/*
 * ArenaMessage subclass that MessageBuilder.newSubBuilder returns, wrapping the same message
 * object the builder holds at that moment.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class NestedMessageBuilder extends ArenaMessage {
  private NestedMessageBuilder() {}

  public NestedMessageBuilder(UpbMessage message) {
    super(message, 0);
  }

  public NestedMessageBuilder(UpbMessage message, int n) {
    super(message);
  }
}
