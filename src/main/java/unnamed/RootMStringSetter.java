/*
 * Writes the string straight into the event's top-level sessionId and sets bit 0x8000 of
 * bitField0; no nested message is touched.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class RootMStringSetter implements ActionFieldSetter {
  public RootMStringSetter() {
  }

  @Override
  public final void apply(String value, ActionEventBuilder builder) {
    ImmutableMap adBreakDefault = ActionFieldRegistry.ACTION_TYPES;
    // copyOnWrite first, so an event already built from this builder is left alone.
    builder.copyOnWrite();
    ActionEvent event = (ActionEvent) builder.instance;
    ActionEvent defaultEvent = ActionEvent.DEFAULT_INSTANCE;
    event.bitField0 |= 0x8000;
    event.sessionId = value;
  }
}
