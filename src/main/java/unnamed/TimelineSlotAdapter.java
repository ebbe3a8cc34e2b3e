/*
 * Adapts player-bytes ad slots. On entry it records whether the current video is within 15 seconds
 * of its end, and when entry happened. It listens to playback events from enter2 onward. When
 * playback next reaches VIDEO_PLAYING, it seeks the current player once and then stops listening.
 * A NEW phase also unregisters it, and the remaining listener callbacks do nothing.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@SlotAdapterBinding(
  slotType = AdSlotType.SLOT_TYPE_PLAYER_BYTES,
  valueTypes = {AdBreakPositionValue.class, PlaybackContextValue.class, PlayerResponseValue.class, AntdValue.class}
)
public final class TimelineSlotAdapter extends AdBreakPositionSlotAdapter
    implements WatchNextLoadListener {
  private final AdSessionHolder timelineFieldSink;
  // Set only in enter2 and never reset, so once true it stays true for this adapter.
  private boolean nearEnd;
  // Wall-clock epoch millis captured at the end of enter2; zero means enter2 has not recorded a
  // time yet.
  private long enterTimeMillis;
  private final TimeSource clock;
  private final PlaybackEventSource playbackEvents;

  public TimelineSlotAdapter(
      SlotListener slotListener,
      ConfigHolder config,
      Scheduler scheduler,
      SlotManager slotManager,
      AbstractAdSlot slot,
      EventBus eventDispatcher,
      Executor executor,
      SlotConfig slotConfig,
      AdSessionHolder timelineFieldSink,
      TimeSource clock,
      StreamFactory streamFactory,
      PlaybackEventSource playbackEvents,
      Provider mqcProvider,
      Context context,
      Provider requestQueueProvider,
      BootstrapParams bootstrapParams) {
    super(
        slotListener,
        config,
        scheduler,
        slotManager,
        slot,
        eventDispatcher,
        executor,
        slotConfig,
        mqcProvider,
        context,
        requestQueueProvider,
        bootstrapParams);
    this.timelineFieldSink = timelineFieldSink;
    this.clock = clock;
    this.playbackEvents = playbackEvents;
    this.nearEnd = false;
    this.enterTimeMillis = 0L;
  }

  @Override
  public final void enter2(ValueGetterMap valueGetters2) {
    super.enter2(valueGetters2);
    // The listener stays registered until a NEW or VIDEO_PLAYING phase arrives.
    playbackEvents.addEventListener(this);
    AdSession session = timelineFieldSink.adSession;
    PlayerState player = session.playerState;
    PlaybackContext videoData = player.currentPlayer == null ? null : player.currentPlayer.getVideoData();
    PlayerController3 videoController = player.currentPlayer;
    // Remaining time is duration minus position. For example, a 600000 ms duration at position
    // 590000 ms leaves 10000 ms, which is at most 15000, so nearEnd becomes true. A missing player
    // or missing video data leaves it false.
    if (videoData != null
        && videoController != null
        && videoData.getDurationMillis() - videoController.getCurrentPosition() <= 15000L) {
      nearEnd = true;
    }
    enterTimeMillis = clock.now().toEpochMilli();
  }

  @Override
  public final void exit2() {
    super.exit2();
    // Zero here means enter2 never recorded its timestamp; the exit still goes ahead and only an
    // error is logged.
    if (enterTimeMillis == 0L) {
      ControlFlowLog.log(ECatcherLog$Level.ERROR, slot, "exit() was called without an enter() before it");
    }
  }

  @Override
  public final void onPlaybackStateChanged(
      PlaybackPhase phase, PlayerResponseModel playerResponse, PlaybackContext videoData, String videoId, String cpn) {
    // A NEW phase ends listening without seeking.
    if (phase == PlaybackPhase.NEW) {
      playbackEvents.removeEventListener(this);
    }
    if (phase == PlaybackPhase.VIDEO_PLAYING) {
      if (nearEnd) {
        SessionFlags flags = timelineFieldSink.sessionStore;
        ConfigSource configSource = flags.configSource;
        // The position stays 0 when there is no config source, the flag is absent, or the flag's
        // value case is not 2. In those cases the seek targets position 0.
        long pullbackMs = 0L;
        if (configSource != null) {
          ExperimentConfig experiments = configSource.getConfig().experimentConfig;
          if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45382718L);
          if (flag != null && flag.valueCase == 2) {
            pullbackMs = (Long) flag.value;
          }
        }
        AdSession session = timelineFieldSink.adSession;
        SeekSource source = SeekSource.SEEK_SOURCE_UNKNOWN;
        PlayerState player = session.playerState;
        PlayerController3 controller = player.currentPlayer;
        // Seeks only when a player exists and reports no playback state.
        if (controller != null && controller.getPlaybackState() == null) {
          controller.seekToLegacy(pullbackMs, source);
        }
      } else {
        // Elapsed wall time since entry is passed as the seek position. For example, entering at
        // 1000000 ms and playing at 1004000 ms seeks to 4000 ms.
        long elapsedMs = clock.now().toEpochMilli() - enterTimeMillis;
        AdSession session = timelineFieldSink.adSession;
        SeekSource source = SeekSource.SEEK_SOURCE_UNKNOWN;
        PlayerState player = session.playerState;
        PlayerController3 controller = player.currentPlayer;
        if (controller != null && controller.getPlaybackState() == null) {
          controller.seekTo(elapsedMs, source);
        }
      }
      // Unregistering after either branch makes the seek happen once per listening period.
      playbackEvents.removeEventListener(this);
    }
  }

  // Every callback from here to the end is empty; only the playback-phase change drives behavior.
  @Override
  public final void onVideoLoaded(String videoId, int status) {}

  @Override
  public final void onWatchNextLoaded(WatchNextResponseModel watchNext, String videoId, PlayerResponseModel playerResponse) {}

  @Override
  public final void onCaptionsChanged(AdCueRange cueRange) {}

  @Override
  public final void onSubtitlesChanged(NonVideoComponentEvent event) {}

  @Override
  public final void onAudioChanged(SingleVideoEvent event) {}

  @Override
  public final void onSeekChanged(ComponentBindingEvent event) {}

  @Override
  public final void onSizeChanged(Size previous, Size current, int previousValue, int currentValue) {}

  @Override
  public final void onQualityChanged(String quality) {}

  @Override
  public final void onBufferingChanged(SequencerStageEvent event) {}

  @Override
  public final void onVideoDataChanged(PlaybackError error) {}

  @Override
  public final void onProgress(String videoId, long positionMs, long bufferedMs, long durationMs) {}

  @Override
  public final void onErrorChanged(int code, String message) {}

  @Override
  public final void onReset() {}
}
