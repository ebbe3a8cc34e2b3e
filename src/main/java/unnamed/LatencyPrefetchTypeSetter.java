/*
 * Maps a short string to a LatencyPrefetchType and, when recognized, stores its number as
 * prefetchType with presence bit 4 on the event's nested PlayerInfo. Unrecognized strings are
 * logged as errors instead of thrown. Either way the PlayerInfo, built from the current one or the
 * default, is reattached to the event with bit 8 of bitField2 set.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;

public final class LatencyPrefetchTypeSetter implements ActionFieldSetter {
  public LatencyPrefetchTypeSetter() {
  }

  @Override
  public final void apply(String value, ActionEventBuilder builder) {
    ImmutableMap adBreakDefault = ActionFieldRegistry.ACTION_TYPES;
    GeneratedMessageLite currentPlayerInfo = ((ActionEvent) builder.instance).playerInfo;
    PlayerInfoBuilder playerInfoBuilder = (PlayerInfoBuilder) (currentPlayerInfo == null ? PlayerInfo.defaultInstance : currentPlayerInfo).toBuilder();
    Optional<LatencyPrefetchType> enumValue;
    // Matching is exact and case-sensitive, so "Cache" falls to the default branch; a null value
    // makes the switch throw NullPointerException.
    switch (value) {
      case "cache":
        enumValue = Optional.ofNullable(LatencyPrefetchType.LATENCY_PLAYER_PREFETCH_TYPE_CACHE);
        break;
      case "promote":
        enumValue = Optional.ofNullable(LatencyPrefetchType.LATENCY_PLAYER_PREFETCH_TYPE_PROMOTE);
        break;
      default:
        // The offending value goes into the log message, and a fresh Exception is passed so the
        // log entry carries the current stack.
        String details = String.valueOf(String.format("For LatencyPlayerPrefetchType = %s", value));
        Exception exception = new Exception();
        ECatcherLog$Level level = ECatcherLog$Level.ERROR;
        ECatcherLog$Category category = ECatcherLog$Category.logging;
        Optional emptyOptional = Optional.empty();
        LogDetailsSupplier logDetails = new LogDetailsSupplier();
        ECatcherLog.log(level, category, "Csi-on-Gel: Unrecognize enum type ".concat(details), exception, emptyOptional, logDetails);
        // Treated as absent, so the caller goes on and no prefetch type is written.
        enumValue = Optional.empty();
    }
    // The consumer only holds playerInfoBuilder; the write below is done inline on that same
    // builder.
    PlaybackModeConsumer setPrefetchTypeConsumer = new PlaybackModeConsumer(playerInfoBuilder);
    if (enumValue.isPresent()) {
      PlayerInfoBuilder prefetchBuilder = setPrefetchTypeConsumer.playbackBuilder;
      LatencyPrefetchType prefetchType = (LatencyPrefetchType) enumValue.get();
      prefetchBuilder.copyOnWrite();
      PlayerInfo prefetchInfo = (PlayerInfo) prefetchBuilder.instance;
      prefetchInfo.prefetchType = prefetchType.number;
      prefetchInfo.bitField0 |= 4;
    }
    // Reached for recognized and unrecognized strings alike, so even a bad value leaves a
    // PlayerInfo attached to the event.
    PlayerInfo playerInfo = (PlayerInfo) playerInfoBuilder.build();
    builder.copyOnWrite();
    ActionEvent event = (ActionEvent) builder.instance;
    event.playerInfo = playerInfo;
    event.bitField2 |= 8;
  }
}
