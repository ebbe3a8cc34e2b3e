/*
 * Keeps live-timeline state for a player: the latest airing times, a time event, an elapsed
 * Duration and a state pair combining the time event with the airing times. createActions wires
 * three subscriptions that write these fields from the player streams: a NEW sequencer stage
 * resets everything to the empty values, each watch-next response replaces airingTimes, and a
 * matching player state event rebuilds state from the current timeEvent and airingTimes. The three
 * subscribers are returned as an ImmutableList of Disposables.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.Context;

import j$.time.Duration;

import java.util.Arrays;
import java.util.List;

public final class LiveTimelineController implements ActionSource {
   /**
    * Five-second Duration; the handler and predicate classes in this package read it before their
    * own work, which initializes this class if it has not been already.
    */
   public static final Duration DEFAULT_TIMEOUT;
   /**
    * Initial and reset value of state: no time event and LiveAiringTimes.EMPTY.
    */
   public static final ObjectPair EMPTY_STATE;
   public final Context context;
   public final Clock3 clock;
   public final PositionTracker handler;
   public final ComponentRegistry preferences;
   public final PlayerController playerController;
   public UnpluggedVideoTimeEvent timeEvent;
   /**
    * Pair of timeEvent and airingTimes, replaced as a whole by the reset handlers and the
    * player-time handlers.
    */
   public ObjectPair state;
   public LiveAiringTimes airingTimes;
   public Duration elapsed;

   static {
      Duration timeout = Duration.ofSeconds(5L);
      timeout.getClass();
      DEFAULT_TIMEOUT = timeout;
      EMPTY_STATE = new ObjectPair(null, LiveAiringTimes.EMPTY);
   }

   public LiveTimelineController(Context context, Clock3 clock, PositionTracker handler, ComponentRegistry preferences, PlayerController playerController) {
      super();
      this.context = context;
      this.clock = clock;
      this.handler = handler;
      this.preferences = preferences;
      this.playerController = playerController;
      Duration zero = Duration.ZERO;
      zero.getClass();
      // elapsed, state and airingTimes start at the same values the reset handlers restore on a
      // NEW stage, and timeEvent is left null, so a fresh controller and a reset one hold the same
      // values.
      this.elapsed = zero;
      this.state = EMPTY_STATE;
      this.airingTimes = LiveAiringTimes.EMPTY;
   }

   @Override
   public final int getPriority() {
      // Fixed priority value, the same 1000 that PlaybackActivityDelegate returns.
      return 1000;
   }

   @Override
   public final ImmutableList createActions(PlayerStateStreams streams) {
      // One slot per subscription, filled in the order reset, airing times, player time; the
      // returned list keeps that order.
      Disposable[] subscriptions = new Disposable[3];
      Observable2 stageEvents = streams.responseStore.sequencerStageEvents();
      NewStatePredicate2 newStagePredicate = new NewStatePredicate2();
      // The SequenceBuffer is given NewStatePredicate2, which is true only for events whose stage
      // is SequencerStage.NEW.
      Observable2 newStageEvents = new SequenceBuffer(stageEvents, newStagePredicate);
      Scheduler3 stageAssemblyHook = ErrorReporter6.onAssembly;
      ResetStateUpdater resetUpdater = new ResetStateUpdater(this);
      ResetStateConsumer resetConsumer = new ResetStateConsumer(resetUpdater);
      ResetErrorHandler resetErrorHandler = new ResetErrorHandler();
      Action5 emptyAction = bvnb.c;
      bwhv resetSubscriber = new bwhv(resetConsumer, resetErrorHandler, emptyAction);
      try {
         SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
         newStageEvents.subscribe(resetSubscriber);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         // A NullPointerException passes through unchanged; any other Throwable is checked by
         // Exceptions.throwIfFatal, reported to ErrorReporter6, and rethrown as a
         // NullPointerException carrying it as the cause, since subscribe may only throw that
         // type, as the message says.
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }

      subscriptions[0] = resetSubscriber;
      Observable2 watchNextResponses = streams.watchNextStream();
      LiveAiringTimesMapper airingTimesMapper = new LiveAiringTimesMapper();
      // bvsn is built from the watch-next responses and LiveAiringTimesMapper; AiringTimesConsumer
      // casts what it receives to LiveAiringTimes.
      Observable2 airingTimesEvents = new bvsn(watchNextResponses, airingTimesMapper);
      Scheduler3 mapAssemblyHook = ErrorReporter6.onAssembly;
      AiringTimesUpdater airingTimesUpdater = new AiringTimesUpdater(this);
      AiringTimesConsumer airingTimesConsumer = new AiringTimesConsumer(airingTimesUpdater);
      AiringTimesErrorHandler airingTimesErrorHandler = new AiringTimesErrorHandler();
      bwhv airingTimesSubscriber = new bwhv(airingTimesConsumer, airingTimesErrorHandler, emptyAction);
      try {
         SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
         airingTimesEvents.subscribe(airingTimesSubscriber);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }

      subscriptions[1] = airingTimesSubscriber;
      Observable2 playerStateEvents = streams.responseStore.videoStageStreams().playerStateEvents;
      UnpluggedStatePredicate statePredicate = new UnpluggedStatePredicate();
      // UnpluggedStatePredicate is true only for player state events whose state is 3.
      Observable2 matchingStateEvents = new SequenceBuffer(playerStateEvents, statePredicate);
      Scheduler3 stateAssemblyHook = ErrorReporter6.onAssembly;
      UnpluggedTimeUpdater timeUpdater = new UnpluggedTimeUpdater(this);
      // Each delivered event makes UnpluggedTimeConsumer rebuild state from the controller's
      // current timeEvent and airingTimes, so a new airingTimes shows up in state only at the next
      // such event.
      UnpluggedTimeConsumer timeConsumer = new UnpluggedTimeConsumer(timeUpdater);
      UnpluggedErrorHandler timeErrorHandler = new UnpluggedErrorHandler();
      bwhv timeSubscriber = new bwhv(timeConsumer, timeErrorHandler, emptyAction);
      try {
         SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
         matchingStateEvents.subscribe(timeSubscriber);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }

      subscriptions[2] = timeSubscriber;
      List subscriptionList = Arrays.asList(subscriptions);
      subscriptionList.getClass();
      // ImmutableList.copyOf rejects null elements, which cannot occur here because each slot is
      // set right after its subscribe returns.
      ImmutableList result = ImmutableList.copyOf(subscriptionList);
      result.getClass();
      return result;
   }
}
