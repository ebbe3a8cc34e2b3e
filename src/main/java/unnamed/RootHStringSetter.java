/*
 * Writes the string straight into the event's top-level clientScreenNonce and sets bit 0x10 of
 * bitField0; no nested message is rebuilt.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class RootHStringSetter implements ActionFieldSetter {
  public RootHStringSetter() {
  }

  @Override
  public final void apply(String value, ActionEventBuilder builder) {
    ImmutableMap adBreakDefault = ActionFieldRegistry.ACTION_TYPES;
    builder.copyOnWrite();
    ActionEvent event = (ActionEvent) builder.instance;
    ActionEvent defaultEvent = ActionEvent.DEFAULT_INSTANCE;
    event.bitField0 |= 0x10;
    // Stored as given; an empty string still counts as present through the bit above.
    event.clientScreenNonce = value;
  }
}
