/*
 * Builds a new PlaybackActivityDelegate on each get() from eleven injected providers. The activity
 * is taken from the activity holder and must be set, or IllegalStateException is thrown; the
 * player controller and playback start listener come from player components and must not be null.
 * The command router and error logger come through DelegatingProviders whose delegate must already
 * be set; if either is null the method ends with an IllegalStateException that has no message.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

public final class PlaybackActivityDelegateFactory implements Provider2 {
   private final InjectProvider activityProvider;
   private final InjectProvider playerControllerProvider;
   private final InjectProvider stateProvider;
   private final InjectProvider lifecycleStateStoreProvider;
   private final InjectProvider navigationHelperProvider;
   private final InjectProvider commandRouterProvider;
   private final InjectProvider eventBusProvider;
   private final InjectProvider streamTypeProvider;
   private final InjectProvider audioRouteProvider;
   private final InjectProvider clockProvider;
   private final InjectProvider errorLoggerProvider;

   public PlaybackActivityDelegateFactory(InjectProvider activityProvider, InjectProvider playerControllerProvider, InjectProvider stateProvider, InjectProvider lifecycleStateStoreProvider, InjectProvider navigationHelperProvider, InjectProvider commandRouterProvider, InjectProvider eventBusProvider, InjectProvider streamTypeProvider, InjectProvider audioRouteProvider, InjectProvider clockProvider, InjectProvider errorLoggerProvider) {
      super();
      this.activityProvider = activityProvider;
      this.playerControllerProvider = playerControllerProvider;
      this.stateProvider = stateProvider;
      this.lifecycleStateStoreProvider = lifecycleStateStoreProvider;
      this.navigationHelperProvider = navigationHelperProvider;
      this.commandRouterProvider = commandRouterProvider;
      this.eventBusProvider = eventBusProvider;
      this.streamTypeProvider = streamTypeProvider;
      this.audioRouteProvider = audioRouteProvider;
      this.clockProvider = clockProvider;
      this.errorLoggerProvider = errorLoggerProvider;
   }

   @Override
   public final Object get() {
      // The provider must be an InstanceReference holding a MutableActivityHolder; other types
      // fail the casts with ClassCastException.
      Activity activity = (Activity)((MutableActivityHolder)((InstanceReference)this.activityProvider).value).activity;
      if(activity == null) {
         throw new IllegalStateException("Attempted use of the activity when it is null");
      }

      PlayerController playerController = ((PlayerComponent)((PlayerControllerModule)this.playerControllerProvider).componentProvider.get()).playerController();
      playerController.getClass();
      // stateProvider is read as a PlaybackStartListenerModule, and its component supplies the
      // listener passed on as playbackStartListener.
      PlaybackStartListener playbackStartListener = ((PlayerComponent)((PlaybackStartListenerModule)this.stateProvider).componentProvider.get()).playbackStartListener();
      playbackStartListener.getClass();
      LifecycleStateStore lifecycleStateStore = (LifecycleStateStore)this.lifecycleStateStoreProvider.get();
      EventBus navigationHelper = (EventBus)this.navigationHelperProvider.get();
      // The router delegate is checked only after the earlier providers have been resolved, so
      // their get() calls have already run when this check fails.
      InjectProvider routerProvider = ((DelegatingProvider)this.commandRouterProvider).delegate;
      if(routerProvider != null) {
         CommandRouter commandRouter = (CommandRouter)routerProvider.get();
         PlayerViewDispatcher eventBus = (PlayerViewDispatcher)this.eventBusProvider.get();
         PlayerSource playerSource = (PlayerSource)this.streamTypeProvider.get();
         InjectProvider audioProvider = this.audioRouteProvider;
         InjectProvider clockSource = this.clockProvider;
         // The audio route provider is cast to AudioControllerFactory and its typed get() is
         // called directly.
         AudioController audioController = ((AudioControllerFactory)audioProvider).get();
         TimeSource clock = (TimeSource)clockSource.get();
         InjectProvider loggerProvider = ((DelegatingProvider)this.errorLoggerProvider).delegate;
         // Both delegates being set leads to the only successful return; every other path reaches
         // the throw below.
         if(loggerProvider != null) {
            ClientErrorLogger errorLogger = (ClientErrorLogger)loggerProvider.get();
            return new PlaybackActivityDelegate(activity, playerController, playbackStartListener, lifecycleStateStore, navigationHelper, commandRouter, eventBus, playerSource, audioController, clock, errorLogger);
         }
      }

      throw new IllegalStateException();
   }
}
