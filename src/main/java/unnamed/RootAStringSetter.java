/*
 * Writes the string straight into the event's top-level note field and sets bit 0x40 of bitField1,
 * with no nested message to rebuild.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class RootAStringSetter implements ActionFieldSetter {
  public RootAStringSetter() {
  }

  @Override
  public final void apply(String value, ActionEventBuilder builder) {
    ImmutableMap adBreakDefault = ActionFieldRegistry.ACTION_TYPES;
    // Must precede the write so an already built event is not changed.
    builder.copyOnWrite();
    ActionEvent event = (ActionEvent) builder.instance;
    ActionEvent defaultEvent = ActionEvent.DEFAULT_INSTANCE;
    event.bitField1 |= 0x40;
    event.note = value;
  }
}
