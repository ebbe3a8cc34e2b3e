/*
 * Builds a new PanelPresenter on each get call by resolving every dependency from its injected
 * providers. Several providers are cast to concrete provider types and read by field rather than
 * through get, so passing another InjectProvider type throws ClassCastException. The activity
 * serves as the presenter's Context, and the lifecycle comes from the LifecycleOwner in the
 * lifecycle factory's holder.
 */
package unnamed;

import j$.util.Optional;
import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;

public final class PanelPresenterProvider implements Provider2
{
    private final InjectProvider panelConfigHolder;
    private final InjectProvider panelEventsProvider;
    private final InjectProvider lifecycleFactory;
    private final InjectProvider activityProvider;
    private final InjectProvider panelStateCalculatorProvider;
    private final InjectProvider flagsSource;
    private final InjectProvider executorProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider preferencesProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider featureFlagsProvider;
    private final InjectProvider callbacksHolder;
    private final InjectProvider enabledHolder;

    public PanelPresenterProvider(
        InjectProvider panelConfigHolder,
        InjectProvider panelEventsProvider, 
        InjectProvider lifecycleFactory,
        InjectProvider activityProvider,
        InjectProvider panelStateCalculatorProvider,
        InjectProvider flagsSource,
        InjectProvider executorProvider,
        InjectProvider clockProvider,
        InjectProvider preferencesProvider,
        InjectProvider loggerProvider,
        InjectProvider featureFlagsProvider,
        InjectProvider callbacksHolder,
        InjectProvider enabledHolder)
    {
        this.panelConfigHolder = panelConfigHolder;
        this.panelEventsProvider = panelEventsProvider;
        this.lifecycleFactory = lifecycleFactory;
        this.activityProvider = activityProvider;
        this.panelStateCalculatorProvider = panelStateCalculatorProvider;
        this.flagsSource = flagsSource;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.preferencesProvider = preferencesProvider;
        this.loggerProvider = loggerProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.callbacksHolder = callbacksHolder;
        this.enabledHolder = enabledHolder;
    }

    @Override 
    public final Object get()
    {
        // The config provider is a DelegatingProvider whose delegate may be unset; a null delegate
        // skips straight to the IllegalStateException at the end.
        InjectProvider provider = ((DelegatingProvider) this.panelConfigHolder).delegate;
        if (provider != null)
        {
            PanelController2 panelConfig = (PanelController2) provider.get();
            PanelStateStore panelEvents = (PanelStateStore) this.panelEventsProvider.get();
            LifecycleProvider lifecycleProvider = (LifecycleProvider) ((LifecycleFromHolderFactory) this.lifecycleFactory).provider;
            // The holder must yield a LifecycleOwner; getClass below throws NullPointerException
            // if it reports no lifecycle.
            Lifecycle2 lifecycle = ((LifecycleOwner) lifecycleProvider.holder.get()).getLifecycle();
            lifecycle.getClass();
            LifecycleBinder panelMetadata = new LifecycleBinder(lifecycle);
            // The activity holder is read directly, and a null value is caught just below.
            Activity activity = (Activity) ((OptionalHolder2) ((ActivityProvider) this.activityProvider).holder).value;
            // Fails with a message instead of building a presenter with no Context.
            if (activity == null) {
                throw new IllegalStateException("Attempted use of the activity when it is null");
            }
            PanelStateCalculator panelStateStore = (PanelStateCalculator) this.panelStateCalculatorProvider.get();

            PanelFlags panelFlags = (PanelFlags) this.flagsSource;
            InjectProvider sourceProvider = panelFlags.sourceProvider;
            InjectProvider fallbackProvider = panelFlags.fallbackProvider;
            // Unboxing throws NullPointerException if the holder's value is null.
            boolean visible = (Boolean) ((OptionalHolder2)panelFlags.visible).value;
            // The factory receives both providers together with the visible flag; a null host
            // fails at getClass.
            PanelHost panelEventsBus = PanelHostFactory.create(visible, sourceProvider, fallbackProvider);
            panelEventsBus.getClass();

            // These five are cast to their concrete provider classes so their typed get results
            // need no further casts.
            PanelExecutor executor = ((PanelExecutorProvider) this.executorProvider).get();
            PillSource clock = ((WatchUiClientGlobalConfigProvider) this.clockProvider).get();
            ContentSource preferences = ((ContentSourceProvider) this.preferencesProvider).get();
            ContextHolder contextHolder = ((ContextHolderProvider) this.loggerProvider).get();
            FeatureFlags featureFlags = ((FeatureFlagsProvider) this.featureFlagsProvider).get();

            // Checked only after all other dependencies were fetched, so a missing callbacks
            // delegate still runs those providers before throwing.
            InjectProvider callbacksProvider = ((DelegatingProvider) this.callbacksHolder).delegate;
            if (callbacksProvider != null)
            {
                PanelCallbacks panelCallbacks = (PanelCallbacks) callbacksProvider.get();
                // The enabled holder's value is passed on as is; PanelPresenter treats an empty
                // Optional as false.
                Optional enabled = (Optional) ((OptionalHolder2) this.enabledHolder).value;
                return new PanelPresenter(
                    panelConfig,
                    panelEvents,
                    panelMetadata,
                    activity,
                    panelStateStore,
                    panelEventsBus,
                    executor,
                    clock,
                    preferences,
                    contextHolder,
                    featureFlags,
                    panelCallbacks,
                    enabled);
            }

        }
        // Reached when either delegating provider has no delegate; the exception carries no
        // message.
        throw new IllegalStateException();
    }
}
