/*
 * Assembles a PopupPresenter on each createPresenter call from injected providers. The constructor
 * null-checks every provider except contextProvider; createPresenter unwraps them into concrete
 * dependencies (a lazy elements context, a freshly built ElementsSpecFactory, the overlay model,
 * experiments, feature flags and both surface factories) and passes them on with the caller's
 * anchor view, root, extras, logger and options. Several providers are cast to specific
 * implementation types, so the injected objects must be those types.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Map;

import javax.inject.Provider;
import dagger.Lazy;

public final class PopupPresenterFactory {
    private final Provider contextProvider;
    private final Provider specFactoryProvider;
    private final Provider modelProvider;
    private final Provider schedulerProvider;
    private final Provider primaryProviderSource;
    private final Provider secondaryProviderSource;
    private final Provider clockProvider;
    private final Provider configProvider;
    private final Provider flagsProvider;
    private final Provider rendererProvider;
    private final Provider rendererFactoryProvider;

    public PopupPresenterFactory(Provider contextProvider, Provider specFactoryProvider, Provider modelProvider, Provider schedulerProvider, Provider primaryProvider, Provider secondaryProvider, Provider clockProvider, Provider configProvider, Provider flagsProvider, Provider rendererProvider, Provider rendererFactoryProvider) {
        this.contextProvider = contextProvider;

        // getClass() serves as a null check, throwing NullPointerException at construction rather
        // than on first use.
        specFactoryProvider.getClass();
        this.specFactoryProvider = specFactoryProvider;

        modelProvider.getClass();
        this.modelProvider = modelProvider;

        schedulerProvider.getClass();
        this.schedulerProvider = schedulerProvider;

        primaryProvider.getClass();
        this.primaryProviderSource = primaryProvider;

        secondaryProvider.getClass();
        this.secondaryProviderSource = secondaryProvider;

        clockProvider.getClass();
        this.clockProvider = clockProvider;

        configProvider.getClass();
        this.configProvider = configProvider;

        flagsProvider.getClass();
        this.flagsProvider = flagsProvider;

        rendererProvider.getClass();
        this.rendererProvider = rendererProvider;

        rendererFactoryProvider.getClass();
        this.rendererFactoryProvider = rendererFactoryProvider;
    }

    public final PopupPresenter createPresenter(
            Context context,
            View anchorView,
            Object viewRoot,
            Map extraData,
            InteractionLogger interactionLogger,
            ContextualSheetOptions options) {
        // The context is null-checked before any provider is touched.
        context.getClass();

        // The context provider must be a ProviderWrapper2; its delegate is wrapped in a dagger
        // Lazy instead of being resolved here.
        Lazy components = LazyInstances.lazy(((ProviderWrapper2) this.contextProvider).delegate);
        components.getClass();

        ElementsSpecFactoryProvider specSources = (ElementsSpecFactoryProvider) this.specFactoryProvider;
        InjectProvider interfaceController = specSources.controllerProvider;
        InjectProvider interfaceControllerFactory = specSources.controllerFactoryProvider;
        InjectProvider elementInflater = specSources.inflaterProvider;
        InjectProvider elementListener = specSources.listenerProvider;
        InjectProvider elementObserver = specSources.observerProvider;
        InjectProvider elementExecutor = specSources.executorProvider;
        InjectProvider elementFactory = specSources.factoryProvider;
        InjectProvider viewController = specSources.viewControllerProvider;

        // All eight arguments are InjectProvider and are passed in the reverse of the order read
        // above; because they share one type, a swapped pair would still compile and wire the
        // factory wrongly. A new factory is built on every call.
        ElementsSpecFactory viewModelFactory = new ElementsSpecFactory(
            viewController,
            elementFactory,
            elementExecutor,
            elementObserver,
            elementListener,
            elementInflater,
            interfaceControllerFactory,
            interfaceController);

        OverlayModel overlayModel = ((OverlayModelProvider) this.modelProvider).get();

        // Neither result is kept; the calls only make these providers produce their values before
        // the presenter is built.
        this.schedulerProvider.get();

        ((InitializingProvider) this.clockProvider).get();

        PresenterExperiments experimentConfig = ((PresenterExperimentsProvider) this.configProvider).get();

        // A null delegate throws IllegalStateException, so createPresenter fails before any
        // presenter exists.
        InjectProvider mainFlagsProvider = ((DelegatingProvider) this.flagsProvider).delegate;
        if (mainFlagsProvider == null) {
            throw new IllegalStateException();
        }
        FeatureFlags flags = (FeatureFlags) mainFlagsProvider.get();
        flags.getClass();

        // Both surface factories come from OptionalHolder2.value and must be non-null, since
        // PopupPresenter's constructor uses one of them at once.
        SheetSurfaceFactory sheetFactory = (SheetSurfaceFactory) ((OptionalHolder2) this.rendererProvider).value;
        sheetFactory.getClass();
        PopupSurfaceFactory popupFactory = (PopupSurfaceFactory) ((OptionalHolder2) this.rendererFactoryProvider).value;
        popupFactory.getClass();

        Provider secondaryProvider = this.secondaryProviderSource;
        Provider primaryProvider = this.primaryProviderSource;
        // The primary and secondary providers are passed on unresolved, leaving their resolution
        // to the presenter.
        return new PopupPresenter(
            context,
            components,
            viewModelFactory,
            overlayModel,
            primaryProvider,
            secondaryProvider,
            experimentConfig,
            flags,
            sheetFactory,
            popupFactory,
            anchorView,
            viewRoot,
            extraData,
            interactionLogger,
            options);
    }
}
