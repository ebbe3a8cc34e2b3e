/*
 * Connects a hosting Activity's lifecycle and incoming playback requests to a PlayerController.
 * setPlaybackStartDescriptor decides whether a descriptor is a new request, stores it, and either
 * calls startPlayback at once when attached or sets pendingStart; startPlayback runs the commands
 * attached to the descriptor, posts a PlaybackStartedEvent and tells the playback start listener.
 * onActivityStopped leaves picture-in-picture, pauses or stops playback, swaps the player view
 * listener and detaches the controller, while onActivityStarted clears the background-pending
 * marks, posts the controller's attach task and installs a PlaybackStartHandler. Both lifecycle
 * callbacks throw IllegalStateException off the main thread.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.ViewportSize;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Objects;

public final class PlaybackActivityDelegate implements PlayerViewHost, ActionSource {
   public final Activity activity;
   public final PlayerController playerController;
   private final PlaybackStartListener playbackRequester;
   private final EventBus navigationHelper;
   private final CommandRouter commandRouter;
   private final PlayerViewDispatcher eventBus;
   public final LifecycleStateStore lifecycleStateStore;
   private final PlayerSource streamTypeProvider;
   private final AudioController audioRouteMonitor;
   private final TimeSource clock;
   public final ClientErrorLogger errorLogger;
   /**
    * Set when a descriptor arrives while not attached; cleared by clear() and onActivityStopped.
    */
   public boolean pendingStart;
   /**
    * Read by setPlaybackStartDescriptor to choose between starting now and marking pendingStart;
    * onActivityStopped sets it false.
    */
   public boolean attached;
   public PlaybackStartDescriptor playbackStartDescriptor;
   /**
    * In setPlaybackStartDescriptor, a repeated request for a live source is applied again only
    * once this instant is before the clock's now.
    */
   public Instant lastLiveTime;

   public PlaybackActivityDelegate(Activity activity, PlayerController playerController, PlaybackStartListener playbackRequester, LifecycleStateStore lifecycleStateStore, EventBus navigationHelper, CommandRouter commandRouter, PlayerViewDispatcher eventBus, PlayerSource streamTypeProvider, AudioController audioRouteMonitor, TimeSource clock, ClientErrorLogger errorLogger) {
      super();
      this.activity = activity;
      this.playerController = playerController;
      this.playbackRequester = playbackRequester;
      this.lifecycleStateStore = lifecycleStateStore;
      this.navigationHelper = navigationHelper;
      this.commandRouter = commandRouter;
      this.eventBus = eventBus;
      this.streamTypeProvider = streamTypeProvider;
      this.audioRouteMonitor = audioRouteMonitor;
      this.clock = clock;
      this.errorLogger = errorLogger;
   }

   @Override
   public final PlaybackStartDescriptor getPlaybackStartDescriptor() {
      return this.playbackStartDescriptor;
   }

   @Override
   public final void clear() {
      // Stops the player and forgets the descriptor, so the next setPlaybackStartDescriptor sees
      // no current descriptor and treats any descriptor as new.
      this.playerController.stop();
      this.playbackStartDescriptor = null;
      this.pendingStart = false;
   }

   @Override
   public final void onActivityStopped() {
      PlayerController controller = this.playerController;
      PlayerViewState viewState = controller.viewState;
      // Leaving picture-in-picture publishes one viewport event describing the player as it now
      // is, then notifies the viewport dimension observers.
      if(viewState.pictureInPicture) {
         viewState.pictureInPicture = false;
         ViewportSize viewportSize = viewState.getViewportSize();
         PlayerMode playerMode = viewState.getPlayerMode();
         // Fullscreen wins over minimized; with neither set the display mode is DEFAULT.
         PlayerMode displayMode = viewState.fullscreen ? PlayerMode.FULLSCREEN : viewState.minimized ? PlayerMode.MINIMIZED : PlayerMode.DEFAULT;
         int width = viewportSize.width;
         int height = viewportSize.height;
         MediaView mediaView = viewState.mediaView;
         MediaViewDelegate delegate;
         boolean mediaViewReady;
         // The media view counts as ready only if it exists, its MediaViewImpl delegate exists and
         // that delegate reports ready; the cast requires a MediaViewImpl.
         if(mediaView != null && (delegate = ((MediaViewImpl)mediaView).delegate) != null && delegate.isReady()) {
            mediaViewReady = true;
         } else {
            mediaViewReady = false;
         }

         boolean showingControls = viewState.showingControls;
         String videoTitle = viewState.videoTitle;
         ImageSize viewportEvent = new ImageSize(playerMode, displayMode, width, height, mediaViewReady, showingControls, videoTitle);
         viewState.streams.viewportEvents.publish(viewportEvent);
         viewState.viewportDimensions.notifyObservers();
      }

      Activity hostActivity = this.activity;
      // Decides whether playback is paused when the activity goes away.
      pauseDecision: {
         // A finishing activity with viewState.background set has playback stopped and its
         // descriptor dropped instead of paused.
         if(hostActivity.isFinishing() && viewState.background) {
            controller.stop();
            this.playbackStartDescriptor = null;
         } else {
            AudioController audioController = this.audioRouteMonitor;
            AudioManager audioManager = audioController.audioManager;
            // 1 if a wired headset, Bluetooth SCO or Bluetooth A2DP route is on, else 0.
            int headsetConnected = !audioManager.isWiredHeadsetOn() && !audioManager.isBluetoothScoOn() && !audioManager.isBluetoothA2dpOn() ? 0 : 1;
            int backgroundMode = audioController.backgroundSettings.getMode();
            pauseRequired: {
               // With background mode 1, or mode 2 and a headset connected, a missing or inactive
               // session means pause at once. In every other case pausePolicy decides: for example
               // mode 2 with no headset, or an active session, pauses only if shouldPause()
               // returns true.
               if(backgroundMode == 1 || backgroundMode == 2 && headsetConnected != 0) {
                  PlaybackSession session = audioController.playbackMonitor.sessionHolder.session;
                  if(session == null || !session.isActive()) {
                     break pauseRequired;
                  }
               }

               if(!audioController.pausePolicy.shouldPause()) {
                  break pauseDecision;
               }
            }

            // Pausing requires the main thread; the check throws IllegalStateException before
            // pause is attempted.
            if(Looper.myLooper() != Looper.getMainLooper()) {
               throw new IllegalStateException("Not in application's main thread");
            }

            controller.playbackMachine.pause();
         }
      }

      // Any pending start is dropped, the view listener becomes a ViewAcknowledger, and attached
      // goes false so a descriptor set later only marks pendingStart.
      this.pendingStart = false;
      this.eventBus.setPlayerViewListener(new ViewAcknowledger());
      this.attached = false;
      boolean finishing = hostActivity.isFinishing();
      if(Looper.myLooper() != Looper.getMainLooper()) {
         throw new IllegalStateException("Not in application's main thread");
      }

      // Nothing more happens when viewState.background or viewState.suspended is set.
      if(!viewState.background && !viewState.suspended) {
         // In playback machine state 3 the controller is not detached; the existing
         // backgroundPendingListener is marked pending with the finishing flag, and a missing
         // listener is only logged as an error.
         if(controller.playbackMachine.state == 3) {
            BackgroundPendingListener listener = controller.backgroundPendingListener;
            if(listener == null) {
               ((basz)((basz)PrimesLoggerHolder.singletonLogger.atError())
                     .withLogSite("com/google/android/libraries/youtube/player/service/PlaybackService", "onDetachFromActivity", 2169, "PlaybackService.java"))
                     .log("In background pending state with no listener!");
            } else {
               listener.pending = true;
               listener.finishing = finishing;
            }
         } else {
            controller.detach(finishing);
            CastState castState = controller.castHelper.castState;
            if(castState.counter + 562 >= 0) {
               boolean castEnabled = CastFlags.INSTANCE.enabled;
            }

            boolean castEnabled = CastFlags.INSTANCE.enabled;
            ConfigSource configSource = castState.configSource;
            if(configSource != null) {
               // A missing experiment config falls back to ExperimentConfig.DEFAULT_INSTANCE.
               ExperimentConfig config = configSource.getConfig().experimentConfig;
               if(config == null) {
                  config = ExperimentConfig.DEFAULT_INSTANCE;
               }

               config.getClass();
               ExperimentFlag flag = (ExperimentFlag)config.flags.get(45882570L);
               if(flag == null) {
                  flag = null;
               }

               // When flag 45882570L is present, holds a boolean and is true, the method returns
               // here and keeps backgroundPendingListener; otherwise, or with no config source,
               // the listener is cleared below.
               if(flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
                  return;
               }
            }

            controller.backgroundPendingListener = null;
         }
      }
   }

   @Override
   public final void onActivityStarted() {
      // Throws before any state changes when not on the main thread.
      if(Looper.myLooper() != Looper.getMainLooper()) {
         throw new IllegalStateException("Not in application's main thread");
      }

      PlayerController controller = this.playerController;
      BackgroundPendingListener listener = controller.backgroundPendingListener;
      // Clears the pending and finishing marks that onActivityStopped may have set.
      if(listener != null) {
         listener.pending = false;
         listener.finishing = false;
      }

      CastState castState = controller.castHelper.castState;
      if(castState.counter + 426 >= 0) {
         boolean castEnabled = CastFlags.INSTANCE.enabled;
      }

      boolean castEnabled = CastFlags.INSTANCE.enabled;
      ConfigSource configSource = castState.configSource;
      if(configSource != null) {
         ExperimentConfig config = configSource.getConfig().experimentConfig;
         if(config == null) {
            config = ExperimentConfig.DEFAULT_INSTANCE;
         }

         config.getClass();
         ExperimentFlag flag = (ExperimentFlag)config.flags.get(45804550L);
         if(flag == null) {
            flag = null;
         }

         // The attach task is posted unless flag 45804550L is present, boolean and true; with no
         // config source it is always posted.
         if(flag == null || flag.valueCase != 1 || !(Boolean)flag.value) {
            controller.handler.post(controller.attachTask);
         }
      } else {
         controller.handler.post(controller.attachTask);
      }

      // Counterpart of the ViewAcknowledger installed in onActivityStopped: the player view
      // listener becomes a PlaybackStartHandler bound to this delegate.
      this.eventBus.setPlayerViewListener(new PlaybackStartHandler(this));
   }

   @Override
   public final void setPlaybackStartDescriptor(PlaybackStartDescriptor descriptor) {
      PlaybackStartDescriptor current = this.playbackStartDescriptor;
      // With no current descriptor the new one is always treated as new. When its playlistId is
      // empty, it is new if videoId, sessionKey, the optional start time or playlistId differ from
      // the current one; a non-empty playlistId skips these checks and is handled as a repeat.
      // Example: same videoId and sessionKey, no start bit on either, empty playlist, so it is a
      // repeat.
      sameRequest: {
         if(current != null) {
            if(TextUtils.isEmpty(descriptor.a.playlistId)) {
               if(!Objects.equals(current.a.videoId, descriptor.a.videoId) || !Objects.equals(current.a.sessionKey, descriptor.a.sessionKey)) {
                  break sameRequest;
               }

               WatchRequest currentRequest = current.a;
               // The start time counts only when bit 0x200 of presenceBits is set; otherwise it is
               // null, so two requests without it match.
               Duration currentStart = (currentRequest.presenceBits & 0x200) != 0 ? Duration.ofMillis(currentRequest.startTimeMillis) : null;
               WatchRequest newRequest = descriptor.a;
               if(!Objects.equals(currentStart, (newRequest.presenceBits & 0x200) != 0 ? Duration.ofMillis(newRequest.startTimeMillis) : null)
                     || !Objects.equals(current.a.playlistId, descriptor.a.playlistId)) {
                  break sameRequest;
               }
            }

            Instant liveTime = this.lastLiveTime;
            // A repeat is applied again only for a LIVE video source whose lastLiveTime is set and
            // already before now; in every other case the call returns with nothing changed.
            if(this.streamTypeProvider.getVideoSource() != VideoSource.LIVE || liveTime == null || !liveTime.isBefore(this.clock.now())) {
               return;
            }
         }
      }

      // An equal descriptor is still ignored here, even after passing the live check; a null
      // descriptor throws NullPointerException, at the latest on this equals call.
      if(!descriptor.equals(this.playbackStartDescriptor)) {
         this.playbackStartDescriptor = descriptor;
         // When attached, playback starts now; otherwise pendingStart records that the stored
         // descriptor still has to be started.
         if(this.attached) {
            this.startPlayback(descriptor);
         } else {
            this.pendingStart = true;
         }
      }
   }

   @Override
   public final int getPriority() {
      // Same fixed priority as LiveTimelineController.
      return 1000;
   }

   @Override
   public final ImmutableList createActions(PlayerStateStreams streams) {
      Observable2 stageEvents = streams.playerStreams.sequencerStageEvents();
      StageEventPredicate stagePredicate = new StageEventPredicate();
      // Sequencer stage events are given StageEventPredicate in a SequenceBuffer and then mapped
      // by StageEventMapper; watch-next responses are mapped by WatchNextEventMapper.
      SequenceBuffer filteredStages = new SequenceBuffer(stageEvents, stagePredicate);
      Scheduler3 filterAssemblyHook = ErrorReporter6.onAssembly;
      StageEventMapper stageMapper = new StageEventMapper();
      FlatMapFlowable mappedStages = new FlatMapFlowable(filteredStages, stageMapper);
      Scheduler3 stageAssemblyHook = ErrorReporter6.onAssembly;
      Observable2 watchNextResponses = streams.watchNextResponses();
      WatchNextEventMapper watchNextMapper = new WatchNextEventMapper();
      FlatMapFlowable mappedResponses = new FlatMapFlowable(watchNextResponses, watchNextMapper);
      Scheduler3 responseAssemblyHook = ErrorReporter6.onAssembly;
      bygr[] sources = new bygr[2];
      int index = 0;
      sources[0] = mappedStages;
      sources[1] = mappedResponses;
      Observable2 concatenated = new ObservableConcat(sources);
      Scheduler3 concatAssemblyHook = ErrorReporter6.onAssembly;
      // The two mapped sources are concatenated and then flattened with the identity function and
      // the arguments 2 and Observable2.BUFFER_SIZE.
      Observable2 merged = concatenated.flatMap(FunctionHelpers.IDENTITY, 2, Observable2.BUFFER_SIZE);
      PlaybackEventUpdater updater = new PlaybackEventUpdater(this);
      PlaybackEventConsumer consumer = new PlaybackEventConsumer(updater);
      PlaybackEventErrorHandler errorHandler = new PlaybackEventErrorHandler();
      Action5 emptyAction = bvnb.c;
      // Events go to PlaybackEventConsumer, backed by a PlaybackEventUpdater on this delegate;
      // errors go to PlaybackEventErrorHandler.
      bwhv subscriber = new bwhv(consumer, errorHandler, emptyAction);
      try {
         SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
         merged.subscribe(subscriber);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         // As in LiveTimelineController, failures other than NullPointerException are reported and
         // rethrown as a NullPointerException with the real cause.
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }

      Object[] elements = {subscriber};
      // Checks the single element for null before wrapping it in a one-element
      // RegularImmutableList.
      for(; index <= 0; index++) {
         if(elements[index] == null) {
            throw new NullPointerException(StringConcat.concatInt(index, "at index "));
         }
      }

      return new RegularImmutableList(elements, 1);
   }

   public final void startPlayback(PlaybackStartDescriptor playbackStartDescriptor) {
      Command command = playbackStartDescriptor.b;
      // With a null b the command step is skipped; the started event and listener call below still
      // run.
      if(command != null) {
         // Reads the command list extension of the descriptor's command and runs each entry.
         LiteExtension extension = CommandExtensions.commandsExtension;
         extension.getClass();
         LiteExtension liteExtension = LiteMessage.checkIsLite(extension);
         // The extension must belong to the command's message type; otherwise
         // IllegalArgumentException is thrown.
         if(liteExtension.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }

         ExtensionSet extensions = command.extensions;
         ExtensionFieldDescriptor fieldDescriptor = liteExtension.descriptor;
         SortedFieldMap fieldMap = extensions.fieldMap;
         // A mutable field map is sorted before indexOf looks up the descriptor; an immutable or
         // already sorted map is searched as it is.
         if(!fieldMap.immutable && !fieldMap.sorted) {
            fieldMap.ensureSorted();
         }

         int entryIndex = fieldMap.indexOf(fieldDescriptor);
         Object value;
         if(entryIndex >= 0) {
            value = ((FieldEntry)fieldMap.entries[entryIndex]).value;
         } else {
            value = null;
         }

         // A LazyValue entry is replaced by its value field, or by its fallback on
         // InvalidProtocolBufferException.
         if(value instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue)value;
            value = lazyValue;

            try {
               if(false) {
                  throw (InvalidProtocolBufferException)null;
               }

               value = lazyValue.value;
            } catch (InvalidProtocolBufferException e) {
               byte tag = lazyValue.bytes.tag;
               value = lazyValue.fallback;
            }
         }

         Object extensionValue;
         // An absent entry yields the extension's default value; a present one is converted with
         // fromFieldValue.
         if(value == null) {
            extensionValue = liteExtension.defaultValue;
         } else {
            extensionValue = liteExtension.fromFieldValue(value);
         }

         extensionValue.getClass();
         Iterable commands = ((CommandList)extensionValue).commands;
         // Each nested command is executed through the CommandRouter in list order; a null list
         // runs nothing.
         if(commands != null) {
            CommandRouter router = this.commandRouter;
            for(Command nestedCommand : (Iterable<Command>)commands) {
               router.execute(nestedCommand);
            }
         }
      }

      EventBus bus = this.navigationHelper;
      PlaybackStartedEvent event = new PlaybackStartedEvent(0);
      Class eventClass = event.getClass();
      Object sender = EventBus.defaultKey;
      eventClass.getSimpleName();
      bus.prepareEvent(event);
      // The event is prepared on the bus and then posted as a wrapped EventDispatcher under
      // EventBus.defaultKey.
      bus.post(TaskWrapper.wrap(new EventDispatcher(bus, sender, event)), true);
      // The start listener hears only about requests with a non-negative startTimeMillis: 0 or
      // 5000 notify it, -1 does not.
      if(playbackStartDescriptor.a.startTimeMillis >= 0L) {
         this.playbackRequester.onPlaybackStart(playbackStartDescriptor);
      }
   }
}
