/*
 * Supplies a section host with a RecyclerView, a pull-to-refresh container and a list controller.
 * The RecyclerView is inflated lazily and cached. The controller and its SwipeRefreshPresenter are
 * built once from SectionComponents on the first getSectionController call and reused until reset.
 * The SwipeRefreshPresenter links the refresh layout to the controller, and its state answers
 * isRefreshEnabled.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import j$.util.Optional;

import javax.inject.Provider;

public final class RecyclerSectionPresenter implements RefreshViewHost {
    private final Activity activity;
    private final HolderRegistry adapterFactory;
    final SectionComponents factories;
    /**
     * Cached controller; null until getSectionController first runs, and null again after reset.
     */
    SectionController controller;
    RecyclerView recyclerView;
    /**
     * Non-null exactly when a controller has been built; reset uses it as the sign of that state.
     */
    SwipeRefreshPresenter refreshPresenter;

    public RecyclerSectionPresenter(
            Activity activity,
            HolderRegistry holderRegistry,
            SectionComponents sectionComponents
    ) {
        this.activity = activity;
        this.adapterFactory = holderRegistry;
        this.factories = sectionComponents;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        RecyclerView view = this.recyclerView;
        if (view == null) {
            // Inflated without a parent, so the caller must attach it. Later calls return this
            // same instance.
            view = (RecyclerView) LayoutInflater.from(activity).inflate(R.layout.youtube_svc_recycler_view, null);
            this.recyclerView = view;
        }
        return this.recyclerView;
    }

    @Override
    public final SwipeRefreshLayout createRefreshLayout(Context context) {
        // Not cached: each call inflates a new refresh container from the given context.
        return (SwipeRefreshLayout) LayoutInflater.from(context).inflate(R.layout.youtube_svc_pull_to_refresh_container, null);
    }

    @Override
    public final Optional getHeaderView() {
        return Optional.empty();
    }

    @Override
    public final void reset() {
        // Clears only when a controller was built. If getRecyclerView ran but getSectionController
        // never did, the inflated RecyclerView stays cached.
        if (refreshPresenter != null) {
            refreshPresenter = null;
            controller = null;
            recyclerView = null;
        }
    }

    @Override
    public final boolean isRefreshEnabled() {
        SwipeRefreshPresenter presenter = this.refreshPresenter;
        // False before the first controller is built and after reset. After that it follows the
        // last position reported to the SwipeRefreshPresenter.
        return presenter != null && presenter.refreshEnabled;
    }

    @Override
    public final SectionController getSectionController(
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout,
            RequestSender2 sender,
            ItemPresenterFactory factory,
            InteractionLogger interactionLogger,
            SectionListHandle handle,
            ParentContext parentContext
    ) {
        SectionController sectionController = this.controller;
        // Built only once: later calls ignore every argument and return the first controller, even
        // if a different RecyclerView or refresh layout is passed.
        if (sectionController == null) {
            refreshLayout.getClass();
            // The SwipeRefreshPresenter constructor registers its own refresh listener on this
            // layout.
            SwipeRefreshPresenter presenter = new SwipeRefreshPresenter(refreshLayout);
            SectionComponents components = factories;
            HolderRegistry holderRegistry = adapterFactory;
            Provider sectionListDependenciesProvider = components.dependenciesProvider;
            Object featureGate = components.featureGateProvider.get();
            Object deps = sectionListDependenciesProvider.get();
            EventModelList eventModels = new EventModelList();
            ProviderWrapper2 providerWrapper = (ProviderWrapper2) components.contextSource;
            // The three wrapped sources are unwrapped and passed to ScopedProvider.lazy, so these
            // casts require SectionComponents built by ComponentFactory2.
            ProviderHolder provider2 = ScopedProvider.lazy(providerWrapper.delegate);
            provider2.getClass();
            ProviderWrapper2 providerWrapper2 = (ProviderWrapper2) components.hostSource;
            ProviderHolder provider3 = ScopedProvider.lazy(providerWrapper2.delegate);
            provider3.getClass();
            ProviderWrapper2 providerWrapper3 = (ProviderWrapper2) components.registrySource;
            ProviderHolder provider4 = ScopedProvider.lazy(providerWrapper3.delegate);
            provider4.getClass();
            ScrollLoggingSource scrollLoggingSource = (ScrollLoggingSource) components.scrollLoggingSource;
            ScrollLoggingListenerFactory factory2 = (ScrollLoggingListenerFactory) scrollLoggingSource.factory;
            // A fresh scroll-logging listener is created for this controller from the source's
            // factory.
            ScrollLoggingListener scrollLoggingListener = factory2.get();
            ScrollLoggingHolder scrollLoggingHolder = new ScrollLoggingHolder(scrollLoggingListener);
            Observable2 refreshEvents = (Observable2) components.refreshEventsProvider.get();
            refreshEvents.getClass();
            ElementsViewController viewController = (ElementsViewController) components.viewControllerProvider.get();
            viewController.getClass();
            ObserverSpecSources observerSources = (ObserverSpecSources) components.observerSpecSources;
            InjectProvider providerSource = observerSources.provider1;
            InjectProvider providerSource2 = observerSources.provider2;
            InjectProvider providerSource3 = observerSources.provider3;
            InjectProvider providerSource4 = observerSources.provider4;
            InjectProvider providerSource5 = observerSources.provider5;
            InjectProvider providerSource6 = observerSources.provider6;
            InjectProvider providerSource7 = observerSources.provider7;
            InjectProvider providerSource8 = observerSources.provider8;
            // The eight observer-spec providers are passed through in their stored order.
            ObserverSpecFactory observerSpecFactory = new ObserverSpecFactory(providerSource, providerSource2, providerSource3, providerSource4, providerSource5, providerSource6, providerSource7, providerSource8);
            // This refers to the recyclerView parameter, which shadows the field of the same name
            // here.
            recyclerView.getClass();
            SectionListDependencies listDependencies = (SectionListDependencies) deps;
            FeatureGate enabledFeatureGate = (FeatureGate) featureGate;
            Provider provider5 = components.dataProvider1;
            Provider provider6 = components.dataProvider2;
            UnpluggedSectionListController controller = new UnpluggedSectionListController(enabledFeatureGate, listDependencies, eventModels, provider2, provider3, provider4, provider5, provider6, scrollLoggingHolder, refreshEvents, viewController, observerSpecFactory, parentContext, recyclerView, factory, interactionLogger, holderRegistry, sender, presenter, handle);
            // Gives the refresh listener a controller to call; before this assignment a pull
            // gesture would only stop the spinner.
            presenter.playerController = controller;
            // Both caches are set together so reset clears them as a pair.
            this.refreshPresenter = presenter;
            this.controller = controller;
        }
        return this.controller;
    }
}
