/*
 * Turns the string into an int and looks up the InfoFEnum with that number. When one is found, it
 * stores the enum's number as category on the nested PlayerInfo, with presence bit 0x10. The
 * PlayerInfo is rebuilt and reattached with bit 8 of bitField2 set even when nothing is found.
 */
package unnamed;

import j$.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;

public final class InfoFEnumAltSetter implements ActionFieldSetter {
  public InfoFEnumAltSetter() {
  }

  @Override
  public final void apply(String value, ActionEventBuilder builder) {
    ImmutableMap adBreakDefault = ActionFieldRegistry.ACTION_TYPES;
    GeneratedMessageLite currentPlayerInfo = ((ActionEvent) builder.instance).playerInfo;
    PlayerInfoBuilder playerInfoBuilder = (PlayerInfoBuilder) (currentPlayerInfo == null ? PlayerInfo.defaultInstance : currentPlayerInfo).toBuilder();
    // Non-numeric input throws NumberFormatException here. A number for which forNumber returns
    // null is skipped without error.
    int intValue = Integer.parseInt(value);
    Optional<InfoFEnum> enumValue = Optional.ofNullable(InfoFEnum.forNumber(intValue));
    // The consumer only carries playerInfoBuilder; the category is written inline on that same
    // builder.
    ResultFieldConsumer setCategoryConsumer = new ResultFieldConsumer(playerInfoBuilder);
    if (enumValue.isPresent()) {
      PlayerInfoBuilder categoryBuilder = setCategoryConsumer.builder;
      InfoFEnum category = (InfoFEnum) enumValue.get();
      categoryBuilder.copyOnWrite();
      PlayerInfo categoryInfo = (PlayerInfo) categoryBuilder.instance;
      categoryInfo.category = category.number;
      categoryInfo.bitField0 |= 0x10;
    }
    PlayerInfo playerInfo = (PlayerInfo) playerInfoBuilder.build();
    builder.copyOnWrite();
    ActionEvent event = (ActionEvent) builder.instance;
    event.playerInfo = playerInfo;
    event.bitField2 |= 8;
  }
}
