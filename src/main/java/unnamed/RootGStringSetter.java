/*
 * Writes the string straight into the event's top-level trackingId and sets bit 0x4000 of
 * bitField1; no nested message is involved.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class RootGStringSetter implements ActionFieldSetter {
  public RootGStringSetter() {
  }

  @Override
  public final void apply(String value, ActionEventBuilder builder) {
    ImmutableMap adBreakDefault = ActionFieldRegistry.ACTION_TYPES;
    // copyOnWrite first, so the change lands on the builder's own instance.
    builder.copyOnWrite();
    ActionEvent event = (ActionEvent) builder.instance;
    ActionEvent defaultEvent = ActionEvent.DEFAULT_INSTANCE;
    event.bitField1 |= 0x4000;
    event.trackingId = value;
  }
}
