/*
 * Assembles an ElementPresenter for the current activity from injected providers. get() requires
 * an activity in the mutable holder and a delegate in the configured-context container, and throws
 * IllegalStateException when either is missing. It wraps the delegate's view model in a
 * ConfiguredContext and builds an InteractionLoggerFactory from the eight inner providers of a
 * LoggerFactoryProvider. It then fetches settings, the view controller and the flags. The registry
 * provider itself, not its value, is handed on, so the presenter fetches a registry only when its
 * flag is on.
 */
package unnamed;

import android.app.Activity;

public final class ElementPresenterProvider implements Provider2, ElementPresenterFactory {
    private final InjectProvider activityHolder;
    private final InjectProvider bindingHolder;
    private final InjectProvider serviceProvider;
    private final InjectProvider dependencies;
    private final InjectProvider elementsConfigProvider;
    private final InjectProvider presenterProvider;
    private final InjectProvider layoutProvider;

    /**
     * Fields are filled by position, not by parameter name. The sixth argument becomes
     * presenterProvider, read as an ElementsFlagsProvider, and the seventh becomes layoutProvider,
     * passed on as the registry provider.
     */
    public ElementPresenterProvider(InjectProvider contextProvider, InjectProvider modelProvider, InjectProvider serviceProvider, InjectProvider componentHost, InjectProvider utilsProvider, InjectProvider itemStateProvider, InjectProvider holderRegistryProvider) {
        this.activityHolder = contextProvider;
        this.bindingHolder = modelProvider;
        this.serviceProvider = serviceProvider;
        this.dependencies = componentHost;
        this.elementsConfigProvider = utilsProvider;
        this.presenterProvider = itemStateProvider;
        this.layoutProvider = holderRegistryProvider;
    }

    @Override
    public final ElementPresenter get() {
        // The activity is read from the holder on every call. A null activity throws before any
        // other provider is touched.
        Activity context = (Activity) ((MutableActivityHolder) ((ActivityHolderProvider) this.activityHolder).holder).activity;
        if (context != null) {
            InjectProvider delegate = ((DelegatingProvider) ((ConfiguredContextProvider) this.bindingHolder).containerProvider).delegate;
            // An unset delegate throws IllegalStateException with no message, unlike the
            // missing-activity case below.
            if (delegate != null) {
                ElementsViewModel provider = (ElementsViewModel) delegate.get();
                ConfiguredContext modelProvider = new ConfiguredContext(provider);
                ElementsSettingsProvider settingsProvider = (ElementsSettingsProvider) this.serviceProvider.get();
                // The providers of dependencies are not invoked here. Its eight inner providers
                // are passed to the factory in order from first to eighth.
                LoggerFactoryProvider serviceComponentHost = (LoggerFactoryProvider) this.dependencies;
                InjectProvider eighth = serviceComponentHost.eighthProvider;
                InjectProvider seventh = serviceComponentHost.seventhProvider;
                InjectProvider sixth = serviceComponentHost.sixthProvider;
                InjectProvider fifth = serviceComponentHost.fifthProvider;
                InjectProvider fourth = serviceComponentHost.fourthProvider;
                InjectProvider third = serviceComponentHost.thirdProvider;
                InjectProvider second = serviceComponentHost.secondProvider;
                InjectProvider first = serviceComponentHost.firstProvider;
                InteractionLoggerFactory converter = new InteractionLoggerFactory(first, second, third, fourth, fifth, sixth, seventh, eighth);
                ElementsViewController elementsContextProvider = (ElementsViewController) this.elementsConfigProvider.get();
                InjectProvider flagsProvider = this.presenterProvider;
                InjectProvider registryProvider = this.layoutProvider;
                // presenterProvider must be an ElementsFlagsProvider or this cast fails.
                ElementsFlags elementsConfigProvider = ((ElementsFlagsProvider) flagsProvider).get();
                return new ElementPresenter(context, modelProvider, settingsProvider, converter, elementsContextProvider, elementsConfigProvider, registryProvider);
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}
