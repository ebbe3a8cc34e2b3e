/*
 * Parses the string through ActionFieldRegistry.parseEnum with a PlaybackTypeParser. On success it
 * stores the type's number as playbackType, with presence bit 0x40000, on the nested PlayerInfo.
 * That PlayerInfo is built from the current one or the default and reattached with bit 8 of
 * bitField2, even when parsing fails.
 */
package unnamed;

import j$.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;

public final class PlaybackTypeSetter implements ActionFieldSetter {
  public PlaybackTypeSetter() {
  }

  @Override
  public final void apply(String value, ActionEventBuilder builder) {
    ImmutableMap adBreakDefault = ActionFieldRegistry.ACTION_TYPES;
    GeneratedMessageLite currentPlayerInfo = ((ActionEvent) builder.instance).playerInfo;
    PlayerInfoBuilder playerInfoBuilder = (PlayerInfoBuilder) (currentPlayerInfo == null ? PlayerInfo.defaultInstance : currentPlayerInfo).toBuilder();
    Optional<PlaybackType> enumValue = ActionFieldRegistry.parseEnum(value, new PlaybackTypeParser(), "PlaybackType");
    // The consumer only carries playerInfoBuilder; its accept is not called, and the same write
    // happens inline below.
    PlaybackTypeConsumer setPlaybackTypeConsumer = new PlaybackTypeConsumer(playerInfoBuilder);
    if (enumValue.isPresent()) {
      PlayerInfoBuilder playbackBuilder = setPlaybackTypeConsumer.builder;
      PlaybackType playbackType = (PlaybackType) enumValue.get();
      playbackBuilder.copyOnWrite();
      PlayerInfo playbackInfo = (PlayerInfo) playbackBuilder.instance;
      playbackInfo.playbackType = playbackType.number;
      playbackInfo.bitField0 |= 0x40000;
    }
    // Reached on both paths, so a string that does not parse still attaches a PlayerInfo to the
    // event.
    PlayerInfo playerInfo = (PlayerInfo) playerInfoBuilder.build();
    builder.copyOnWrite();
    ActionEvent event = (ActionEvent) builder.instance;
    event.playerInfo = playerInfo;
    event.bitField2 |= 8;
  }
}
