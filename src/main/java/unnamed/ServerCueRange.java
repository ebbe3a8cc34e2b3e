/*
 * A playback cue built from server data that dispatches its start and end actions to the handlers
 * its registrar maps by action type. onSegmentChanged sends start actions to onCueEnter and may
 * drop the range from the timeline. onPositionUpdate sends end actions, or start actions when
 * there are none, to onCueExit. onTick decides whether to run the segment change, either inline on
 * the main thread or on the registrar's executor.
 */
package unnamed;

import android.os.Looper;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A {@link CueRange} that has been sent down from Innertube.
 */
public final class ServerCueRange extends PlaybackCue {
  private final ImmutableList endCues;
  private final boolean notifyOnEnd;
  private final ImmutableList startCues;
  final CueRangeRegistrar registrar;

  // Tracks if this segment has started processing actions in a server-driven model, to ensure they
  // will only process actions once.
  private final AtomicBoolean started = new AtomicBoolean(false);

  public ServerCueRange(
      CueRangeRegistrar registrar,
      long start,
      long end,
      boolean isRelativeToContent,
      List start1,
      List end1,
      String tag,
      boolean notifyOnEnd) {
    super(start, end, isRelativeToContent, tag);
    this.registrar = registrar;
    this.startCues = ImmutableList.copyOf(start1);
    this.endCues = ImmutableList.copyOf(end1);
    this.notifyOnEnd = notifyOnEnd;
  }

  @Override
  protected final void onPositionUpdate(long position) {
    // Clearing started lets the next segment change run the start actions again in server-driven
    // mode.
    if (registrar.serverDriven) {
      started.set(false);
    }
    if (!endCues.isEmpty()) {
      final List list = endCues;
      final int endindex = list.size();
      for (int i = 0; i < endindex; i++) {
        final CueAction action = (CueAction) list.get(i);
        final CueHandler handler = (CueHandler) registrar.handlers.get(CueActionKeys.keyOf(action.type));
        if (handler != null) {
          // Passing true marks an end-cue dispatch: the config and speed handlers act only then,
          // and the window handler applies the action text instead of clearing the title.
          handler.onCueExit(action, this, position, true);
        }
      }
    } else {
      final List list = startCues;
      final int endindex = list.size();
      for (int i = 0; i < endindex; i++) {
        final CueAction action = (CueAction) list.get(i);
        final CueHandler handler = (CueHandler) registrar.handlers.get(CueActionKeys.keyOf(action.type));
        if (handler != null) {
          handler.onCueExit(action, this, position, false);
        }
      }
    }
  }

  @Override
  protected final void onSegmentChanged(
      boolean firstenter, boolean aborted, boolean waschanged, long position) {
    // Outside server-driven mode, start actions run on every call; in it, compareAndSet lets only
    // the first call since the last reset through.
    if (!registrar.serverDriven || started.compareAndSet(false, true)) {
      final List actions = startCues;
      final int endindex = actions.size();
      for (int i = 0; i < endindex; i++) {
        final CueAction action = (CueAction) actions.get(i);
        CueHandler handler = (CueHandler) registrar.handlers.get(CueActionKeys.keyOf(action.type));
        if (handler != null) {
          handler.onCueEnter(action, this, position);
        }
      }
      // notifyOnEnd ranges remove themselves from the current timeline after their start actions,
      // if a player and a timeline exist.
      if (notifyOnEnd) {
        Player2 playervideo = registrar.controller.getPlayerState();
        CueSegmentIndex cuesegmentindex = null;
        if (playervideo != null) {
          cuesegmentindex = playervideo.getTimeline();
        }
        if (cuesegmentindex != null) {

          cuesegmentindex.remove(this);
        }
      }
    }
  }

  @Override
  protected final void onTick(long position) {
    FlagValues settings = registrar.config.network;
    if (settings.checkCount + 71 >= 0) {
      boolean ignored = FlagState.state.snapshot;
    }
    boolean snapshot = FlagState.state.snapshot;
    ConfigSource source = settings.source;
    boolean shouldRun = true;
    boolean isdisableontick = false;
    if (source != null) {
      ExperimentConfig config = source.current().proto;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // When this flag is true, ticks trigger no segment change unless the server-driven position
      // fallback below applies.
      ExperimentFlag efobj = (ExperimentFlag) config.flags.get(45415907L);
      if (efobj != null && efobj.valueCase == 1) {
        isdisableontick = (Boolean) efobj.value;
      }
    }
    boolean tickEnabled = !isdisableontick;
    Player2 player;
    // In server-driven mode, when not looping, a position no greater than Long.MIN_VALUE + 1 is
    // replaced with the player's position, and the tick then runs regardless of the flag.
    if (registrar.serverDriven
        && !looping
        && position <= -9223372036854775807L
        && (player = registrar.controller.getPlayerState()) != null) {
      position = player.getPositionMillis();
    } else {
      shouldRun = tickEnabled;
    }
    if (shouldRun && active && containsPosition(position)) {
      Runnable segmentChangeRunnable = TaskWrapper.wrap(new SegmentChangeRunnable(this, position));
      // On the main looper the change runs at once; any other thread hands it to the registrar's
      // executor.
      if (Looper.myLooper() == Looper.getMainLooper()) {

        segmentChangeRunnable.run();
      } else {

        registrar.executor.execute(segmentChangeRunnable);
      }
    }
  }
}
