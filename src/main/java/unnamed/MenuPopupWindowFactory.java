/*
 * Provider that builds a new MenuPopupWindow on each get call from the current activity and its
 * injected dependencies. The activity is unwrapped from activityRef and the event logger from a
 * DelegatingProvider's delegate. The binding helper is built fresh from an EnumMapSource, and the
 * menu provider is passed through as is to become the window's adapterProvider.
 */
package unnamed;

import android.app.Activity;

public final class MenuPopupWindowFactory implements Provider2 {
    private final InjectProvider menuProvider;
    private final InjectProvider activityRef;
    private final InjectProvider popupRegistryProvider;
    private final InjectProvider eventLoggerProvider;
    private final InjectProvider visibilityTrackerProvider;
    private final InjectProvider contentFactoryProvider;
    private final InjectProvider featureFlagsProvider;
    private final InjectProvider bindingHelperProvider;
    private final InjectProvider layoutHelperProvider;

    public MenuPopupWindowFactory(InjectProvider activityRef, InjectProvider menuProvider, InjectProvider popupRegistryProvider, InjectProvider eventLoggerProvider, InjectProvider contentFactoryProvider, InjectProvider visibilityTrackerProvider, InjectProvider layoutHelperProvider, InjectProvider bindingHelperProvider, InjectProvider featureFlagsProvider) {
        this.activityRef = activityRef;
        this.menuProvider = menuProvider;
        this.popupRegistryProvider = popupRegistryProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.contentFactoryProvider = contentFactoryProvider;
        this.visibilityTrackerProvider = visibilityTrackerProvider;
        this.layoutHelperProvider = layoutHelperProvider;
        this.bindingHelperProvider = bindingHelperProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public final MenuPopupWindow get() {
        // The activity is reached through a chain of casts. A null activity throws
        // IllegalStateException with a message, and a null event logger delegate throws one
        // without a message.
        Activity activity = (Activity) ((OptionalHolder2) ((ActivityProviderHolder) activityRef).provider).value;
        if (activity != null) {
            // This must be a DelegatingProvider with a delegate set, because MenuItemClickListener
            // reads it that way on every click.
            InjectProvider provider = menuProvider;
            DefaultSettingsHolder popupRegistry = (DefaultSettingsHolder) popupRegistryProvider.get();
            InjectProvider delegate = ((DelegatingProvider) eventLoggerProvider).delegate;
            if (delegate != null) {
                ValueListMapper eventLogger = (ValueListMapper) delegate.get();
                EventLogger2 contentFactory = (EventLogger2) contentFactoryProvider.get();
                EventBus visibilityTracker = (EventBus) visibilityTrackerProvider.get();
                ViewHolderFactoryImpl layoutHelper = (ViewHolderFactoryImpl) layoutHelperProvider.get();
                EnumMapSource source = ((ProfileComponentProvider) ((HolderFactory3) bindingHelperProvider).provider).get();
                PlaybackIconMap bindingHelper = new PlaybackIconMap(source);
                ClientConfig2 featureFlags = (ClientConfig2) featureFlagsProvider.get();
                // The MenuPopupWindow constructor checks the looper, so get must be called on the
                // main thread.
                return new MenuPopupWindow(activity, provider, popupRegistry, eventLogger, contentFactory, visibilityTracker, layoutHelper, bindingHelper, featureFlags);
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}
