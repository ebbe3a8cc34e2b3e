/*
 * Parses the string through ActionFieldRegistry.parseEnum with a PreloadTypeFunction. When a
 * PlayerPreloadType results, its number is stored as preloadType, with presence bit 0x80, on the
 * event's nested PlayerInfo. The PlayerInfo is built from the current one or the default and
 * reattached with bit 8 of bitField2, whether or not parsing succeeded.
 */
package unnamed;

import j$.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;

public final class LatencyPreloadTypeSetter implements ActionFieldSetter {
  public LatencyPreloadTypeSetter() {
  }

  @Override
  public final void apply(String value, ActionEventBuilder builder) {
    ImmutableMap adBreakDefault = ActionFieldRegistry.ACTION_TYPES;
    GeneratedMessageLite currentPlayerInfo = ((ActionEvent) builder.instance).playerInfo;
    PlayerInfoBuilder playerInfoBuilder = (PlayerInfoBuilder) (currentPlayerInfo == null ? PlayerInfo.defaultInstance : currentPlayerInfo).toBuilder();
    // The "LatencyPlayerPreloadType" label is handed to parseEnum together with the string; an
    // empty Optional means no preload type is written.
    Optional<PlayerPreloadType> enumValue = ActionFieldRegistry.parseEnum(value, new PreloadTypeFunction(), "LatencyPlayerPreloadType");
    // The consumer is used only as a holder for playerInfoBuilder, which the block below writes to
    // directly.
    PlayerPreloadTypeConsumer setPreloadTypeConsumer = new PlayerPreloadTypeConsumer(playerInfoBuilder);
    if (enumValue.isPresent()) {
      PlayerInfoBuilder preloadBuilder = setPreloadTypeConsumer.playbackBuilder;
      PlayerPreloadType preloadType = (PlayerPreloadType) enumValue.get();
      preloadBuilder.copyOnWrite();
      PlayerInfo preloadInfo = (PlayerInfo) preloadBuilder.instance;
      preloadInfo.preloadType = preloadType.number;
      preloadInfo.bitField0 |= 0x80;
    }
    // Reached on both paths, so a failed parse still attaches a PlayerInfo to the event.
    PlayerInfo playerInfo = (PlayerInfo) playerInfoBuilder.build();
    builder.copyOnWrite();
    ActionEvent event = (ActionEvent) builder.instance;
    event.playerInfo = playerInfo;
    event.bitField2 |= 8;
  }
}
