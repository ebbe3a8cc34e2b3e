/*
 * Stores isEnabled, with presence bit 0x1000, on the event's nested PlayerInfo. It builds from the
 * current PlayerInfo, or the default when absent, then reattaches the result and sets bit 8 of
 * bitField2.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;

public final class InfoLBoolSetter implements ActionFieldSetter {
  public InfoLBoolSetter() {
  }

  @Override
  public final void apply(String value, ActionEventBuilder builder) {
    ImmutableMap adBreakDefault = ActionFieldRegistry.ACTION_TYPES;
    GeneratedMessageLite currentPlayerInfo = ((ActionEvent) builder.instance).playerInfo;
    PlayerInfoBuilder playerInfoBuilder = (PlayerInfoBuilder) (currentPlayerInfo == null ? PlayerInfo.defaultInstance : currentPlayerInfo).toBuilder();
    // Only "1" means true; "0", "true" and the empty string all give false, and a null value
    // throws.
    boolean isEnabled = value.equals("1");
    playerInfoBuilder.copyOnWrite();
    PlayerInfo playerInfoInstance = (PlayerInfo) playerInfoBuilder.instance;
    playerInfoInstance.bitField0 |= 0x1000;
    playerInfoInstance.isEnabled = isEnabled;
    PlayerInfo playerInfo = (PlayerInfo) playerInfoBuilder.build();
    builder.copyOnWrite();
    ActionEvent event = (ActionEvent) builder.instance;
    event.playerInfo = playerInfo;
    event.bitField2 |= 8;
  }
}
