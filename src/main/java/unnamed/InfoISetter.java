/*
 * Stores the string unchanged as identifier, with presence bit 0x200, on the event's nested
 * PlayerInfo, which is built from the current one or the default. It then puts the result back on
 * the event with bit 8 of bitField2.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;

public final class InfoISetter implements ActionFieldSetter {
  public InfoISetter() {
  }

  @Override
  public final void apply(String value, ActionEventBuilder builder) {
    ImmutableMap adBreakDefault = ActionFieldRegistry.ACTION_TYPES;
    GeneratedMessageLite currentPlayerInfo = ((ActionEvent) builder.instance).playerInfo;
    PlayerInfoBuilder playerInfoBuilder = (PlayerInfoBuilder) (currentPlayerInfo == null ? PlayerInfo.defaultInstance : currentPlayerInfo).toBuilder();
    playerInfoBuilder.copyOnWrite();
    PlayerInfo playerInfoInstance = (PlayerInfo) playerInfoBuilder.instance;
    playerInfoInstance.bitField0 |= 0x200;
    // Stored without trimming or a check; an empty string is kept as given, and its presence bit
    // is still set.
    playerInfoInstance.identifier = value;
    PlayerInfo playerInfo = (PlayerInfo) playerInfoBuilder.build();
    builder.copyOnWrite();
    ActionEvent event = (ActionEvent) builder.instance;
    event.playerInfo = playerInfo;
    event.bitField2 |= 8;
  }
}
