/*
 * Lazily builds a component cache and, on the first onCreate, fills the concrete
 * RemotePlaybackControlsService's fields from the service graph before the parent's onCreate runs.
 * Most dependencies are resolved at once, while the remote-control and MDX session manager
 * providers are stored unresolved for later lookups. The component cache uses double-checked
 * locking on a volatile field, so only one instance is ever kept.
 */
package unnamed;

import android.app.Service;

import com.google.android.libraries.youtube.mdx.mediaroute.RemotePlaybackControlsService;

public abstract class RemotePlaybackControlsServiceBase extends Service implements ComponentManagerHolder
{
    private final Object componentLock;
    private volatile ComponentCache componentManager;
    private boolean injected;

    public RemotePlaybackControlsServiceBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final ComponentCache componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentCache(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        final ComponentCache manager = this.componentManager();
        // The component is created on first request and reused afterwards; onCreate uses the same
        // check.
        if (manager.component == null) {
            manager.component = manager.createComponent();
        }
        return manager.component;
    }

    @Override
    public void onCreate() {
        // injected makes the field injection run at most once per instance.
        if (this.injected ^ true) {
            this.injected = true;
            final ComponentCache manager = this.componentManager();
            if (manager.component == null) {
                manager.component = manager.createComponent();
            }
            final Object component = manager.component;
            // This cast requires the concrete instance to be a RemotePlaybackControlsService.
            final RemotePlaybackControlsService remotePlaybackControlsService = (RemotePlaybackControlsService)this;
            final ServiceGraph graph = ((ServiceComponent)component).graph;
            // Each get here resolves its dependency once, at creation time.
            remotePlaybackControlsService.eventDispatcher = (EventDispatcher)graph.eventDispatcherProvider.get();
            remotePlaybackControlsService.activityComponent = ((ComponentHolder)((ActivityComponentProvider)graph.activityComponentProvider).componentProvider.get()).component;
            remotePlaybackControlsService.primaryNotifier = (NotificationPresenter)graph.appGraph.primaryNotifierProvider.get();
            remotePlaybackControlsService.secondaryNotifier = (NotificationPresenter)graph.appGraph.secondaryNotifierProvider.get();
            remotePlaybackControlsService.fallbackAction = (FallbackControllerAction)graph.fallbackActionProvider.get();
            remotePlaybackControlsService.playbackHelper = (PlaybackHelper)graph.appGraph.playbackHelperProvider.get();
            remotePlaybackControlsService.castControllerAction = (CastControllerAction)graph.appGraph.castControllerActionProvider.get();
            remotePlaybackControlsService.controllerRegistry = (ControllerRegistry)graph.controllerRegistryProvider.get();
            // Kept as providers, so lookups happen on use; ServiceEventConsumer resolves the
            // session manager provider through its delegate on every event.
            remotePlaybackControlsService.remoteControlProvider = graph.remoteControlProvider;
            remotePlaybackControlsService.mdxSessionManagerProvider = graph.mdxSessionManagerProvider;
            remotePlaybackControlsService.clientSettings = (ClientSettings)graph.clientSettingsProvider.get();
            remotePlaybackControlsService.notificationTracker = (NotificationTracker)graph.notificationTrackerProvider.get();
        }
        // Called after injection so the parent's onCreate sees the fields already populated.
        super.onCreate();
    }
}
