/*
 * Field-injection base for a fragment. On attach it wraps the fragment's context in a bufp
 * wrapper. It then casts itself to CollapsingHeaderBrowseTabContainerFragment and fills that
 * class's dependency fields from the activity and singleton components reached through
 * getNext().getValue(). Both onAttach overloads call inject, and the injected flag makes the
 * filling happen once. getContext and onGetLayoutInflater return the wrapped context, so inflated
 * views see the same wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.accessibility.AccessibilityManager;

class InjectableFragment5 extends InjectableFragmentBase3  {
    /**
     * Set on first entry to inject, before any field is filled. If a provider throws partway,
     * later calls will not retry.
     */
    private boolean injected = false;

    // Context wrapped around the fragment's context for injection
    private ContextWrapper componentContext;
    /**
     * Holds the hasHiltContext result for the context that was wrapped. getContext uses it to
     * decide whether a null base context still gets the wrapper.
     */
    private boolean contextSet = false;

    public InjectableFragment5() {}

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The object from getNext().getValue() is cast to YoutubeAccountUiModelManager, whose
            // activityComponent and singletonComponent feed all the assignments below.
            Object component = getNext().getValue();
            CollapsingHeaderBrowseTabContainerFragment browseTabContainerFragment =
                    (CollapsingHeaderBrowseTabContainerFragment) this;
            YoutubeAccountUiModelManager youtubeAccountUiModelManager = (YoutubeAccountUiModelManager) component;
            ActivityComponentImpl activityComponent = youtubeAccountUiModelManager.activityComponent;
            browseTabContainerFragment.loggingComponentProvider = activityComponent.loggingComponentProvider;
            // Delegating providers are read through their delegate. A null delegate throws
            // IllegalStateException before anything is assigned from it.
            InjectProvider dataProcessorProvider = ((DelegatingProvider) activityComponent.listBuilderProvider).delegate;
            if (dataProcessorProvider == null) {
                throw new IllegalStateException();
            }
            browseTabContainerFragment.dataProcessor = (ValueListMapper) dataProcessorProvider.get();
            SingletonComponentImpl singletonComponent = youtubeAccountUiModelManager.singletonComponent;
            browseTabContainerFragment.navigationHelper = (EventBus) singletonComponent.eventBusProvider.get();
            InjectProvider settingsNavigatorProvider = ((DelegatingProvider) activityComponent.settingsNavigatorProvider).delegate;
            if (settingsNavigatorProvider == null) {
                throw new IllegalStateException();
            }
            browseTabContainerFragment.viewModelFactory = (SettingsNavigator) settingsNavigatorProvider.get();
            AccessibilityManager accessibilityManager = (AccessibilityManager) singletonComponent.shard.singletonComponent
                    .applicationContextModule.applicationContext.getSystemService("accessibility");
            // getClass() on a null service throws NullPointerException, so a missing accessibility
            // service fails injection here.
            accessibilityManager.getClass();
            browseTabContainerFragment.accessibilityManager = accessibilityManager;
            ActivityService activityService = (ActivityService) activityComponent.activityServiceProvider.get();
            browseTabContainerFragment.imageLoader = (SystemBarTinter) activityComponent.systemBarTinterProvider.get();
            browseTabContainerFragment.eventLogger = (ViewHolderCreator) activityComponent.viewHolderCreatorProvider.get();
            browseTabContainerFragment.responseService = (ToastPresenterHost) singletonComponent.toastPresenterHostProvider.get();
            browseTabContainerFragment.eventBus = (ComponentRegistry) singletonComponent.componentRegistryProvider.get();
            SingletonComponentImpl activitySingletonComponent = activityComponent.singletonComponent;
            browseTabContainerFragment.viewUtils = new ViewUtils(activitySingletonComponent.applicationContextModule.applicationContext);
            browseTabContainerFragment.viewHolderFactory = (ViewHolderFactory) activityComponent.viewHolderFactoryProvider.get();
            browseTabContainerFragment.itemProvider = (ItemProvider3) singletonComponent.shard.itemProviderSource.get();
            browseTabContainerFragment.cacheItemProvider = (ItemProvider3) singletonComponent.shard.cacheItemProviderSource.get();
            browseTabContainerFragment.itemMapper = (ItemMapper3) singletonComponent.shard.itemMapperProvider.get();
            browseTabContainerFragment.interactionFactory = (InteractionFragmentFactory) singletonComponent.shard.interactionFactoryProvider.get();
            InjectProvider rendererProvider = ((DelegatingProvider) activityComponent.appRendererProvider).delegate;
            if (rendererProvider == null) {
                throw new IllegalStateException();
            }
            browseTabContainerFragment.renderer = (AppRenderer) rendererProvider.get();
            browseTabContainerFragment.viewCallback = (ViewCallback2) activityComponent.viewCallbackProvider.get();
            // Fetched from the same listBuilderProvider delegate used for dataProcessor above,
            // with a second get() call.
            InjectProvider listBuilderProvider = ((DelegatingProvider) activityComponent.listBuilderProvider).delegate;
            if (listBuilderProvider == null) {
                throw new IllegalStateException();
            }
            browseTabContainerFragment.listBuilder = (ValueListMapper) listBuilderProvider.get();
            browseTabContainerFragment.resourceProvider = (ResourceProvider) activityComponent.viewCallbackProvider.get();
            browseTabContainerFragment.responseParser = (InnerTubeResponseParser) singletonComponent.innerTubeResponseParserProvider.get();
            SingletonComponentImpl shardSingletonComponent = singletonComponent.shard.singletonComponent;
            browseTabContainerFragment.dvrHandlerFactory = new DvrHandlerFactory(shardSingletonComponent.dvrHandlerProvider);
            browseTabContainerFragment.viewHolderFactoryImpl = (ViewHolderFactoryImpl) activityComponent.viewHolderFactoryProvider.get();
            browseTabContainerFragment.stackAdapterHolder = new StackAdapterHolder(activityComponent.stackAdapterHolderProvider);
            browseTabContainerFragment.viewTracker = (ClientConfig2) singletonComponent.viewTrackerProvider.get();
            browseTabContainerFragment.dependencies = new FragmentDependencies(activityComponent.primaryDependencyProvider,
                    activityComponent.secondaryDependencyProvider);
            browseTabContainerFragment.sourceProvider = singletonComponent.shard.sourceProvider;
            ConfigHolder configHolder = (ConfigHolder) activityComponent.configHolderProvider.get();
            browseTabContainerFragment.screenState = (ItemProvider3) singletonComponent.shard.screenStateSource.get();
        }
    }

    @Override
    public Context getContext() {
        // Before attach, while the base context is null and no context has been recorded, this
        // returns null instead of creating a wrapper.
        if (super.getContext() == null && !contextSet) {
            return null;
        }
        // The wrapper is built once and reused. Later base-context changes are not picked up, and
        // onAttach(Activity) checks against that.
        if (componentContext == null) {
            componentContext = new bufp(super.getContext(),
                    this);
            contextSet = ContextChecks.hasHiltContext(super.getContext());
        }
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment may not be attached again to a different context.
        ContextWrapper wrappedContext = componentContext;
        // With no wrapper yet, any activity is accepted. Otherwise the activity found behind the
        // wrapper must be the same instance passed in.
        boolean sameContext = wrappedContext == null || WindowUtils.findActivity(wrappedContext) == activity;
        if (!sameContext) {
            // String.format with no arguments returns the message unchanged.
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        if (componentContext == null) {
            componentContext = new bufp(super.getContext(),
                    this);
            contextSet = ContextChecks.hasHiltContext(super.getContext());
        }
        // inject runs after the wrapper exists, so providers used during injection can reach the
        // wrapped context.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned so that views inflated for this fragment get a bufp context that
        // carries the fragment.
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clone the inflater with its context wrapped together with this fragment.
        return superInflater.cloneInContext(new bufp(superInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same lazy wrapper creation as the Activity overload, but without the same-activity
        // check.
        if (componentContext == null) {
            componentContext = new bufp(super.getContext(),
                    this);
            contextSet = ContextChecks.hasHiltContext(super.getContext());
        }
        inject();
    }
}
