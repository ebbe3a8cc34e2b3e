/*
 * Turns server-sent cue range protos into ServerCueRange objects, keeps them in a store keyed by
 * set identifier, and adds them to the current player's timeline, replacing whatever that set held
 * before. The ranges call back into this registrar for its handler map, executor, player
 * controller and serverDriven flag. At construction, an experiment flag may subscribe a
 * VideoChangeListener to the video-changed observable. That listener keeps activeContext current
 * so that registrations are logged against the playing video.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A class for registering and storing {@link CueRange} constructed from {@link CueRangeProto}.
 *
 * <p>Each {@link CueAction} of a registered range is dispatched to the {@link CueHandler} mapped
 * to its type.
 */
public final class CueRangeRegistrar implements CueRangeRegistry {

  public final Executor executor;
  public final AppComponents config;
  /**
   * Maps CueActionKeys.keyOf(action type) to the CueHandler for that type; ServerCueRange looks
   * handlers up here and skips any action that has no entry.
   */
  public final Map handlers;
  /**
   * Registered ranges per CueRangeSetIdentifier; registerCueRanges casts this store to CueRangeMap
   * and MutableCueRangeStore.
   */
  public final CueRangeStore rangeStore = new AdTrackerImpl(null);
  public final PlayerController2 controller;
  // Actively playing context used to log. May be null.
  public volatile VideoSession activeContext;
  // Read from an experiment flag at construction.
  public final boolean serverDriven;

  /**
   * Owns the video-change subscription made in the constructor.
   */
  private final DisposableBag disposables = new DisposableBag(0);

  public CueRangeRegistrar(
      PlayerController2 controller,
      Map handlers,
      Executor executor,
      AppComponents config,
      Observable2 videoChangedObservable) {
    this.controller = controller;
    this.handlers = handlers;
    this.executor = executor;
    this.config = config;

    FlagValues playerFlags = config.playerControl;
    if (playerFlags.startOffset + 279 >= 0) {
      boolean ignored = Flags.state.loaded;
    }
    FlagLoadState flagState = Flags.state;
    boolean playerSnapshot = flagState.loaded;
    ConfigSource playerSource = playerFlags.snapshot;
    // serverDriven stays false unless the flag is present with a boolean value case; a missing
    // config source also leaves it false.
    boolean serverDrivenEnabled = false;
    if (playerSource != null) {
      ExperimentConfig experiments = playerSource.current().proto;
      if (experiments == null) {
        experiments = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45858189L);
      if (flag != null && flag.valueCase == 1) {
        serverDrivenEnabled = (Boolean) flag.value;
      }
    }
    serverDriven = serverDrivenEnabled;

    FlagValues networkFlags = config.network;
    if (networkFlags.startOffset + 279 >= 0) {
      boolean ignored = flagState.snapshot;
    }
    boolean networkSnapshot = flagState.snapshot;
    ConfigSource networkSource = networkFlags.snapshot;
    if (networkSource != null) {
      ExperimentConfig experiments = networkSource.current().proto;
      if (experiments == null) {
        experiments = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45729414L);
      // Only when this flag is true does the constructor subscribe to video changes; otherwise it
      // leaves activeContext unset.
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {

        VideoChangeListener observer = new VideoChangeListener(this);

        bwhv observer1 =
            new bwhv(observer, bvnb.e, bvnb.c);
        // A NullPointerException from subscribe passes through unchanged. Any other throwable goes
        // through Exceptions.throwIfFatal and ErrorReporter6.onError, then is rethrown as the
        // cause of a new NullPointerException.
        try {
          SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;

          videoChangedObservable.subscribe(observer1);
        } catch (NullPointerException internalNPE) {
          throw internalNPE;

        } catch (Throwable e) {

          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException throwable =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          throwable.initCause(e);
          throw throwable;
        }
        // Reached only after subscribe returns normally.
        disposables.add(observer1);
      }
    }
  }

  // Maps requests to cue ranges and registers these cues.
  public final void registerCueRanges(List<CueRangeProto> cueRangeProtos) {
    // Without a player state or a timeline, nothing is registered: the method logs a warning and
    // returns before touching the store.
    Player2 state = controller.getPlayerState();
    if (state == null) {
      ECatcherLog.log(
          ECatcherLog$Level.WARNING,
          ECatcherLog$Category.player,
          "Error registering Server driven CueRanges, trying to add CueRanges without an"
              + " available VideoPlayback");
      return;
    }

    final CueSegmentIndex timeline = state.getTimeline();
    if (timeline == null) {
      ECatcherLog.log(
          ECatcherLog$Level.WARNING,
          ECatcherLog$Category.player,
          "Error registering Server driven CueRanges, trying to add CueRanges without an"
              + " available CueRangeRegistrar");
      return;
    }

    // Each proto is handled on its own. An unknown or unmapped identifier logs a warning and is
    // skipped, the auto-speed set is skipped silently, and any other set is replaced.
    for (CueRangeProto cueRangeProto : cueRangeProtos) {
      CueRangeSetIdentifier setIdentifier =
          CueRangeSetIdentifier.forNumber(cueRangeProto.identifierNumber);
      if (setIdentifier == null) {
        setIdentifier = CueRangeSetIdentifier.PLAYER_CUE_RANGE_SET_IDENTIFIER_UNKNOWN;
      }
      if (setIdentifier == CueRangeSetIdentifier.PLAYER_CUE_RANGE_SET_IDENTIFIER_UNKNOWN) {
        ECatcherLog.log(
            ECatcherLog$Level.WARNING,
            ECatcherLog$Category.player,
            "Error registering Server driven CueRanges, trying to add CueRanges"
                + " with an UNKNOWN PlayerCueRangeSetIdentifier.");
      } else if (CueRangeSetIdentifier.PLAYER_CUE_RANGE_SET_IDENTIFIER_AUTO_SPEED
          != setIdentifier) {

        String reportmsg = "c";
        CueRangeStore store = rangeStore;
        // Ranges already stored for this set leave the timeline and the store first, even when the
        // new list is empty, so an empty set only removes.
        if (((CueRangeMap) store).ranges.containsKey(setIdentifier)) {
          timeline.removeAll(store.getRanges(setIdentifier));
          ((CueRangeMap) store).ranges.remove(setIdentifier);
        }

        if (!cueRangeProto.cueRanges.isEmpty()) {

          List<CueRange> newcueranges = new ArrayList<>();
          Iterator traversediter = cueRangeProto.cueRanges.iterator();

          while (traversediter.hasNext()) {
            CueRangeProtoItem cuerangeprotoitem = (CueRangeProtoItem) traversediter.next();

            TimeSpec timespec = cuerangeprotoitem.timeSpec;
            if (timespec == null) {
              timespec = TimeSpec.DEFAULT;
            }
            long startmillis;
            boolean isrelativetocontent;
            // Bit 2 of bitField0 selects the content offset, which is used as is, and the range is
            // marked relative to content.
            if ((timespec.bitField0 & 2) != 0) {
              startmillis = timespec.contentOffsetMillis;
              isrelativetocontent = true;
            } else {
              startmillis = timespec.startOffsetMillis;
              // A negative offset counts back from the end of the video.
              if (startmillis < 0) {
                // Example: a duration of 60000 ms and an offset of -5000 give a start of 55000.
                startmillis += state.getDurationMillis();
              }
              isrelativetocontent = false;

            }
            DoubleTapSettings dtsettings = cuerangeprotoitem.settings;
            if (dtsettings == null) {
              dtsettings = DoubleTapSettings.DEFAULT;
            }

            // The seconds and nanos of dtsettings give the range length; checkValid runs on them
            // before the conversion.
            DurationChecks.checkValid(dtsettings);
            // The length is seconds in millis plus nanos truncated to whole millis: 2 s and
            // 500000000 ns give 2500, so a start of 55000 ends at 57500.
            long endmillis =
                TimeConverter.checkedAdd(
                    ZoneHolder.toMillis(dtsettings.seconds), dtsettings.nanos / 1000000);
            endmillis += startmillis;
            // The proto tag is used only when bit 1 of the item's bitField0 is set; otherwise the
            // range gets a fixed default tag.
            CueRange cuerange =
                new ServerCueRange(
                    this,
                    startmillis,
                    endmillis,
                    isrelativetocontent,
                    cuerangeprotoitem.startCues,
                    cuerangeprotoitem.endCues,
                    (cuerangeprotoitem.bitField0 & 1) != 0
                        ? cuerangeprotoitem.tag
                        : "innertube_cue_range",
                    cuerangeprotoitem.notifyOnEnd);
            newcueranges.add(cuerange);
          }

          if (!newcueranges.isEmpty()) {
            ((MutableCueRangeStore) store).getOrCreate(setIdentifier).addAll(newcueranges);
          }

          // For set id 7 with three new ranges, the string is id.7.c.3.
          String idnum = "id." + setIdentifier.id + "." + reportmsg + "." + newcueranges.size();
          // Read once into a local, so the null check and the use see the same value even if the
          // volatile field changes meanwhile.
          VideoSession videoPlaybackContext = activeContext;
          if (videoPlaybackContext != null) {
            AnalyticsLogger analyticslogger = videoPlaybackContext.player;
            String videoId = videoPlaybackContext.videoId;
            analyticslogger.reporter.log("crreg", idnum, false, videoId);
          }
          // The timeline receives the same list that was stored, so a later call for this set
          // finds and removes exactly these ranges.
          timeline.addAll(newcueranges);
        }
      }
    }
  }

}
