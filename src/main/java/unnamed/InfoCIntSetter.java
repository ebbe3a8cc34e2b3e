/*
 * Parses the string as an int and stores it as version on the event's nested PlayerInfo. It builds
 * from the current PlayerInfo, or the default when none is attached, so other fields survive. It
 * then reattaches the message and sets bit 8 of bitField2.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;

public final class InfoCIntSetter implements ActionFieldSetter {
  public InfoCIntSetter() {
  }

  @Override
  public final void apply(String value, ActionEventBuilder builder) {
    ImmutableMap adBreakDefault = ActionFieldRegistry.ACTION_TYPES;
    GeneratedMessageLite currentPlayerInfo = ((ActionEvent) builder.instance).playerInfo;
    PlayerInfoBuilder playerInfoBuilder = (PlayerInfoBuilder) (currentPlayerInfo == null ? PlayerInfo.defaultInstance : currentPlayerInfo).toBuilder();
    // A non-numeric or out-of-range string throws NumberFormatException before anything is
    // changed.
    int integer = Integer.parseInt(value);
    playerInfoBuilder.copyOnWrite();
    PlayerInfo playerInfoInstance = (PlayerInfo) playerInfoBuilder.instance;
    // Bit 1 of bitField0 marks version as present.
    playerInfoInstance.bitField0 |= 1;
    playerInfoInstance.version = integer;
    PlayerInfo playerInfo = (PlayerInfo) playerInfoBuilder.build();
    builder.copyOnWrite();
    ActionEvent event = (ActionEvent) builder.instance;
    event.playerInfo = playerInfo;
    event.bitField2 |= 8;
  }
}
