/*
 * Video stage overlay whose createActions registers eventSubscriber on eventLogger and an
 * ExpandedStateListener2 on listenerRegistry. It then subscribes the inherited videoStageListener
 * and layoutUpdater to mediaSource's stage, format, layout and layout-reset streams. It also hides
 * the host's stage view when the player mode becomes MINIMIZED or COLLAPSED while the stage is
 * dismissible. All subscriptions, plus a DismissRunnable2 wrapped by
 * RunnableCompletables.fromRunnable whose run undoes both registrations, come back in one list.
 * active records whether a PiP entry dismissed the stage, so that leaving PiP can restore it.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.media.player.DebugInfoSupplier;
import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;
import com.google.android.libraries.youtube.net.config.DeviceClassification;

import java.util.function.Function;
import com.google.common.collect.ImmutableList;

public final class PlayerOverlayStage extends VideoStageOverlay implements ActionSource {
   public final LocationCard playbackState;
   private final PlayerEventSource mediaSource;
   public final PipListenerRegistry listenerRegistry;
   /**
    * The same instance is added in createActions and removed by DismissRunnable2, so replacing it
    * would leave the registered listener in place.
    */
   public final PipModeListener stateListener;
   /**
    * Set from outside this class. When non-null, hideOverlay also hides its controls, and it must
    * be an UnpluggedPlayerControlsOverlayImpl for that cast to succeed.
    */
   public ControlsOverlay presenter;
   public final EventBus eventLogger;
   public final StageHost host;
   /**
    * True from a PiP entry that dismissed the stage until the next PiP exit; DismissRunnable2 also
    * clears it.
    */
   public boolean active;

   public PlayerOverlayStage(StageHost host, Context context, StageConfigProvider configProvider, MediaEventDispatcher eventDispatcher, DeviceClassification classification, ScreenConfig screenConfig, BatteryMonitor batteryMonitor, ViewportDimensionsSupplier viewportSupplier, Function function, DebugInfoSupplier debugInfoSupplier, LocationCard playbackState, PlayerEventSource mediaSource, OverlayLogger overlayLogger, EventBus eventLogger, PipListenerRegistry listenerRegistry) {
      super(host, context, configProvider, eventDispatcher, classification, screenConfig, batteryMonitor, viewportSupplier, function, debugInfoSupplier, new StageLayoutHelper(context, screenConfig, null), mediaSource, overlayLogger);
      // The listener is only registered in createActions, so it is never notified before
      // construction finishes.
      this.stateListener = new ExpandedStateListener2(this);
      this.playbackState = playbackState;
      this.host = host;
      this.mediaSource = mediaSource;
      this.eventLogger = eventLogger;
      this.listenerRegistry = listenerRegistry;
   }

   @Override
   public final void hideOverlay() {
      // The stage is dismissed before the presenter's controls are hidden, with false passed to
      // hideControls.
      this.dismiss();
      ControlsOverlay presenter = this.presenter;
      if (presenter != null) {
         UnpluggedPlayerControlsOverlayImpl controlsOverlay = (UnpluggedPlayerControlsOverlayImpl)presenter;
         controlsOverlay.hideControls(false);
      }

   }

   @Override
   public final int getPriority() {
      return 1000;
   }

   @Override
   public final ImmutableList createActions(PlayerStateStreams streams) {
      StageEventSubscriber subscriber = this.eventSubscriber;
      Class subscriberClass = subscriber.getClass();
      Object registrationKey = EventBus.defaultKey;
      this.eventLogger.register(subscriber, subscriberClass, registrationKey);
      // These two registrations are the ones DismissRunnable2 reverses, and they happen before any
      // stream is subscribed.
      this.listenerRegistry.addListener(this.stateListener);
      ImmutableList.Builder builder = ImmutableList.builder();
      // First group: video stage changes and format stream changes, both forwarded to the
      // inherited videoStageListener.
      Disposable[] stageDisposables = new Disposable[2];
      PlayerEventSource mediaSource = this.mediaSource;
      Observable2 videoStageChanges = mediaSource.events().videoStageChanges;
      VideoStageListener stageListener = this.videoStageListener;
      ValueConsumer videoStageConsumer = event -> stageListener.onVideoStage((VideoStageChangedEvent)event);
      // Only this observer gets a StageErrorConsumer; every later observer uses bvnb.e for errors.
      StageErrorConsumer stageErrorConsumer = new StageErrorConsumer();
      Action5 emptyAction = bvnb.c;
      bwhv videoStageObserver = new bwhv(videoStageConsumer, stageErrorConsumer, emptyAction);
      // Each subscription below mirrors the library's subscribe wrapper around the actual subscribe call.
      try {
         bvlt subscribeHook = ErrorReporter6.r;
         videoStageChanges.subscribeActual(videoStageObserver);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }

      // Each slot is filled only after its subscription returns. If a subscribe call fails, the
      // exception leaves createActions, while the registrations above stay in place.
      stageDisposables[0] = videoStageObserver;
      Observable2 formatStreamChanges = mediaSource.events().formatStreamChanges;
      ValueConsumer formatStreamConsumer = event -> stageListener.onFormatStreamChange((FormatStreamChangeEvent)event);
      ValueConsumer missingErrorConsumer = bvnb.e;
      bwhv formatStreamObserver = new bwhv(formatStreamConsumer, missingErrorConsumer, emptyAction);
      try {
         bvlt subscribeHook = ErrorReporter6.r;
         formatStreamChanges.subscribeActual(formatStreamObserver);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }

      stageDisposables[1] = formatStreamObserver;
      // Passing the array to add stores each element separately, not the array itself.
      builder.add(stageDisposables);
      Disposable[] layoutDisposables = new Disposable[2];
      // Second group: layout changes, mapped with LayoutChangeMapper, drive a LayoutChangeConsumer
      // on the inherited layoutUpdater, and layout resets drive a ListenerUnregistrar on that same
      // updater.
      Observable2 layoutChanges = mediaSource.layoutChanges();
      LayoutChangeMapper layoutChangeMapper = new LayoutChangeMapper();
      int bufferSize = Observable2.BUFFER_SIZE;
      Observable2 mappedLayoutChanges = layoutChanges.l(layoutChangeMapper, bufferSize, bufferSize);
      StageLayoutUpdater layoutUpdater = this.layoutUpdater;
      LayoutChangeConsumer layoutChangeConsumer = new LayoutChangeConsumer(layoutUpdater);
      bwhv layoutChangeObserver = new bwhv(layoutChangeConsumer, missingErrorConsumer, emptyAction);
      try {
         bvlt subscribeHook = ErrorReporter6.r;
         mappedLayoutChanges.subscribeActual(layoutChangeObserver);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }

      layoutDisposables[0] = layoutChangeObserver;
      Observable2 layoutResets = mediaSource.layoutResets();
      ListenerUnregistrar layoutResetConsumer = new ListenerUnregistrar(layoutUpdater);
      bwhv layoutResetObserver = new bwhv(layoutResetConsumer, missingErrorConsumer, emptyAction);
      try {
         bvlt subscribeHook = ErrorReporter6.r;
         layoutResets.subscribeActual(layoutResetObserver);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }

      layoutDisposables[1] = layoutResetObserver;
      builder.add(layoutDisposables);
      // Modes from PlayerModeMapper are wrapped with MinimizedOrCollapsedPredicate and then
      // StageFlagPredicate before reaching HideStageViewConsumer. For example, MINIMIZED on a
      // stage that is not dismissible hides nothing.
      PlayerModeState playerState = streams.playerState;
      PlayerModeMapper modeMapper = new PlayerModeMapper();
      bwaq modes = new bwaq(playerState.modeSubject, modeMapper);
      Scheduler3 afterMapHook = ErrorReporter6.l;
      MinimizedOrCollapsedPredicate minimizedFilter = new MinimizedOrCollapsedPredicate();
      bvzp minimizedModes = new bvzp(modes, minimizedFilter);
      Scheduler3 afterModeFilterHook = ErrorReporter6.l;
      StageFlagPredicate dismissibleFilter = new StageFlagPredicate(this);
      bvzp dismissibleModes = new bvzp(minimizedModes, dismissibleFilter);
      Scheduler3 afterStageFilterHook = ErrorReporter6.l;
      HideStageViewConsumer hideConsumer = new HideStageViewConsumer(this);
      CallbackObserver hideSubscriber = new CallbackObserver(hideConsumer, missingErrorConsumer, emptyAction);
      try {
         bvlt subscribeHook = ErrorReporter6.t;
         bvmb predicate = dismissibleModes.b;
         bvzo filterSubscriber = new bvzo(hideSubscriber, predicate);
         dismissibleModes.a.i(filterSubscriber);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }

      builder.add(hideSubscriber);
      // The list holds six entries in insertion order: two stage observers, two layout observers,
      // hideSubscriber and this completable.
      builder.add(RunnableCompletables.fromRunnable(new DismissRunnable2(this)));
      return builder.build();
   }
}
