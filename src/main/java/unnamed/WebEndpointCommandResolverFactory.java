/*
 * Provider that assembles a WebEndpointCommandResolver on each get call from its six injected
 * providers. It reaches into concrete provider types: the activity comes from an InstanceProvider
 * holding an ActivityReference, the MainActivityController and ResultIntentLauncher are built
 * directly from fields of their factories, and the dispatcher comes through a DelegatingProvider.
 * The router provider is passed on unresolved, so the router itself is fetched only when a command
 * is handled.
 */
package unnamed;

import android.app.Activity;

public final class WebEndpointCommandResolverFactory implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider launcherFactoryProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider destinationRouterProvider;
    private final InjectProvider controllerFactoryProvider;
    private final InjectProvider navigatorProvider;

    public WebEndpointCommandResolverFactory(InjectProvider activityProvider, InjectProvider navigatorProvider, InjectProvider destinationRouterProvider, InjectProvider controllerFactoryProvider, InjectProvider launcherFactoryProvider, InjectProvider dispatcherProvider) {
        this.activityProvider = activityProvider;
        this.navigatorProvider = navigatorProvider;
        this.destinationRouterProvider = destinationRouterProvider;
        this.controllerFactoryProvider = controllerFactoryProvider;
        this.launcherFactoryProvider = launcherFactoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // A null activity here throws IllegalStateException before any other provider is called.
        Activity activity = (Activity) ((ActivityReference) ((InstanceProvider) this.activityProvider).instance).activity;
        if (activity != null) {
            ClientSettingsStore clientSettingsStore = (ClientSettingsStore) this.navigatorProvider.get();
            InjectProvider routerProvider = this.destinationRouterProvider;
            MainActivityControllerFactory mainActivityControllerFactory = (MainActivityControllerFactory) this.controllerFactoryProvider;
            PlayerModeState playerModeState = (PlayerModeState) mainActivityControllerFactory.playerModeStateProvider.get();
            MainActivityController mainActivityController = new MainActivityController(mainActivityControllerFactory.host, playerModeState);
            ResultIntentLauncherFactory launcherFactory = (ResultIntentLauncherFactory) this.launcherFactoryProvider;
            // The launcher uses the activity held by its own factory's provider, which is checked
            // for null separately.
            Activity activity2 = (Activity) ((ActivityReference) ((InstanceProvider) launcherFactory.activityProvider).instance).activity;
            if (activity2 != null) {
                ResultCallbackRegistry callbackRegistry = (ResultCallbackRegistry) launcherFactory.callbackRegistryProvider.get();
                ResultIntentLauncher resultIntentLauncher = new ResultIntentLauncher(activity2, callbackRegistry);
                // A DelegatingProvider without a delegate throws IllegalStateException, after the
                // controller and launcher have already been created.
                InjectProvider dispatcherDelegate = ((DelegatingProvider) this.dispatcherProvider).delegate;
                if (dispatcherDelegate != null) {
                    return new WebEndpointCommandResolver(activity, clientSettingsStore, routerProvider, mainActivityController, resultIntentLauncher, (CommandHandlerDispatcher) dispatcherDelegate.get());
                }
                throw new IllegalStateException();
            }
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}
