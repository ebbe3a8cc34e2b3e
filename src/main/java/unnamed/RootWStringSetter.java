/*
 * Writes the string straight into the event's top-level title and sets bit 0x40000000 of
 * bitField0, without rebuilding any nested message.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class RootWStringSetter implements ActionFieldSetter {
  public RootWStringSetter() {
  }

  @Override
  public final void apply(String value, ActionEventBuilder builder) {
    ImmutableMap adBreakDefault = ActionFieldRegistry.ACTION_TYPES;
    builder.copyOnWrite();
    ActionEvent event = (ActionEvent) builder.instance;
    ActionEvent defaultEvent = ActionEvent.DEFAULT_INSTANCE;
    event.bitField0 |= 0x40000000;
    // Stored as given; an empty string still sets the presence bit.
    event.title = value;
  }
}
