/*
 * Sets the event's top-level retryable flag and its presence bit 0x8000000 in bitField1, directly
 * on the event.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class RootIBoolSetter implements ActionFieldSetter {
  public RootIBoolSetter() {
  }

  @Override
  public final void apply(String value, ActionEventBuilder builder) {
    ImmutableMap adBreakDefault = ActionFieldRegistry.ACTION_TYPES;
    builder.copyOnWrite();
    ActionEvent event = (ActionEvent) builder.instance;
    ActionEvent defaultEvent = ActionEvent.DEFAULT_INSTANCE;
    event.bitField1 |= 0x8000000;
    // Only "1" is true, so "0" or any other string stores false with the presence bit still set.
    boolean retryable = value.equals("1");
    event.retryable = retryable;
  }
}
