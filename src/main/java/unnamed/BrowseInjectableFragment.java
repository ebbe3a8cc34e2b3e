/*
 * Injects a BrowseFragment's fields once from the activity's component and wraps the fragment's
 * context in a bufp bound to this fragment. Either onAttach overload first creates that wrapper,
 * then calls inject(), which casts the component to ActivityComponentImpl2 and reads each field
 * from its ActivityBindings and AppComponent providers. getContext and onGetLayoutInflater hand
 * out the wrapper, so callers and inflated views see it in place of the host's own context. The
 * wrapper and contextInjected are set together and never cleared.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.accessibility.AccessibilityManager;

class BrowseInjectableFragment extends HomeFragment2 {
    /**
     * Made on the first attach, or on the first getContext call with a non-null base context, and
     * reused from then on.
     */
    private ContextWrapper hiltContextWrapper;
    /**
     * Guards inject(), so the fields are set only once even though every attach calls it.
     */
    private boolean injected5;

    /**
     * Result of buds.a on the base context, taken when the wrapper is made; when true, getContext
     * keeps returning the wrapper even after the base context becomes null.
     */
    private boolean contextInjected = false;

    public BrowseInjectableFragment() {
        injected5 = false;
    }

    @Override
    public final void inject() {
        if (!injected5) {
            injected5 = true;
            // The component must be an ActivityComponentImpl2, or the cast below throws
            // ClassCastException.
            Object component = componentManager().ct();
            // Works only when this object is a BrowseFragment, since the fields live on that
            // subclass.
            BrowseFragment browseFragment = (BrowseFragment) this;
            ActivityComponentImpl2 activityComponentImpl = (ActivityComponentImpl2) component;
            ActivityBindings activityModule = activityComponentImpl.activityModule;
            browseFragment.pageConfig = activityModule.pageConfig;
            // A binding routed through a DelegatingProvider needs its delegate set before the
            // first attach; an unset delegate throws IllegalStateException here, as it does at the
            // two like checks below.
            InjectProvider converterRegistryProvider = ((DelegatingProvider) activityModule.converterRegistryProvider).delegate;
            if (converterRegistryProvider == null) {
                throw new IllegalStateException();
            }
            browseFragment.converterRegistry = (ItemConverterRegistry) converterRegistryProvider.get();
            AppComponent appComponent = activityComponentImpl.singletonComponent;
            browseFragment.eventBus = (EventBus) appComponent.eventBusProvider.get();
            InjectProvider settingsNavigatorProvider = ((DelegatingProvider) activityModule.settingsNavigatorProvider).delegate;
            if (settingsNavigatorProvider == null) {
                throw new IllegalStateException();
            }
            browseFragment.settingsNavigator = (SettingsNavigator) settingsNavigatorProvider.get();
            // Read from the application context, not the activity; the getClass() call below
            // throws NullPointerException when the service is missing, before the field is set.
            AccessibilityManager accessibilityManager = (AccessibilityManager) appComponent.appGraph.baseComponent
                    .applicationContextModule.applicationContext.getSystemService("accessibility");
            accessibilityManager.getClass();
            browseFragment.accessibilityManager = accessibilityManager;
            StackAdapter stackAdapter = (StackAdapter) activityModule.stackAdapterProvider.get();
            browseFragment.systemBarTinter = (SystemBarTinter) activityModule.systemBarTinterProvider.get();
            browseFragment.viewHolderCreator = (ViewHolderCreator) activityModule.viewHolderCreatorProvider.get();
            browseFragment.toastPresenterHost = (ToastPresenterHost) appComponent.toastPresenterHostProvider.get();
            browseFragment.componentRegistry = (ComponentRegistry) appComponent.componentRegistryProvider.get();
            browseFragment.activityRef = (ActivityRef) activityModule.activityRefProvider.get();
            browseFragment.clientConfig = (ClientConfig2) appComponent.clientConfigProvider.get();
            browseFragment.fragmentServices = (FragmentServices) appComponent.appGraph.fragmentServicesProvider.get();
            // The activity comes from the view-model component's parent provider; injecting while
            // it holds no activity throws IllegalStateException.
            Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) activityComponentImpl.viewModelComponent.parentComponent.activityProvider).a).value;
            if (activity == null) {
                throw new IllegalStateException("Attempted use of the activity when it is null");
            }
            FragmentHostActivity hostActivity;
            // An activity that is not a FragmentHostActivity leaves hostActivity null, and the
            // getClass() call then throws NullPointerException, so the host must be a
            // FragmentHostActivity.
            if (activity instanceof FragmentHostActivity) {
                hostActivity = (FragmentHostActivity) activity;
            } else {
                hostActivity = null;
            }
            hostActivity.getClass();
            browseFragment.hostController = new FragmentHostController(hostActivity);
            ViewHolderFactory viewHolderFactory = (ViewHolderFactory) activityModule.viewHolderFactoryProvider.get();
            AppGraph appGraph = appComponent.appGraph;
            browseFragment.providerWrapper = new ProviderWrapper4(appGraph.providerWrapperProvider);
            ViewEffects viewEffects = (ViewEffects) activityModule.viewEffectsProvider.get();
            browseFragment.resourceProvider = (ResourceProvider) activityModule.resourceProviderProvider.get();
            browseFragment.secondaryClientConfig = (ClientConfig2) appComponent.clientConfigProvider.get();
            browseFragment.spanStore = (SpanStore) appComponent.appGraph.spanStoreProvider.get();
            browseFragment.requestTransport = (RequestTransport) appComponent.requestTransportProvider.get();
            browseFragment.activityHelper = activityComponentImpl.createActivityHelper();
            InjectProvider featureProviderProvider = ((DelegatingProvider) activityModule.featureProviderProvider).delegate;
            if (featureProviderProvider == null) {
                throw new IllegalStateException();
            }
            browseFragment.featureProvider = (FeatureProvider) featureProviderProvider.get();
            browseFragment.activityHolder = new ActivityHolder(activityModule.activity);
            AppComponent activitySingletonComponent = activityModule.singletonComponent;
            browseFragment.viewUtils = new ViewUtils(activitySingletonComponent.applicationContextModule.applicationContext);
            // The same binding as read earlier in this method, here cast to ViewHolderFactoryImpl,
            // so the provider must yield that class.
            browseFragment.viewHolderFactory = (ViewHolderFactoryImpl) activityModule.viewHolderFactoryProvider.get();
            browseFragment.backStackController = (BackStackController) activityModule.backStackControllerProvider.get();
            browseFragment.spoilerCacheHolder = (SpoilerCacheHolder) appComponent.appGraph.spoilerCacheHolderProvider.get();
            AppGraph graph = appComponent.appGraph;
            // Stores the provider itself, so its value is resolved by whoever calls it later, not
            // at injection.
            browseFragment.zeroWipeProvider = graph.zeroWipeProvider;
            browseFragment.itemProvider = (ItemProvider3) graph.itemProviderProvider.get();
        }
    }

    @Override
    public Context getContext() {
        // With no base context and no true buds.a result, null is returned rather than a wrapper
        // around a null context.
        if (super.getContext() == null) {
            if (!contextInjected) {
                return null;
            }
        }
        // Since contextInjected only turns true where the wrapper is made, reaching this with no
        // wrapper means the base context is non-null.
        if (hiltContextWrapper == null) {
            Context context = super.getContext();
            ContextWrapper contextWrapper = new bufp(context, this);
            hiltContextWrapper = contextWrapper;
            contextInjected = buds.a(super.getContext());
        }
        return hiltContextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = hiltContextWrapper;
        // Passes when no wrapper exists yet, or when the wrapper's activity is the one now
        // attaching; a fragment reattached to a different activity fails and throws below.
        boolean z = contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity;
        Object[] objArr = new Object[0];
        if (z) {
            if (hiltContextWrapper == null) {
                Context context = super.getContext();
                ContextWrapper contextWrapper2 = new bufp(context, this);
                hiltContextWrapper = contextWrapper2;
                contextInjected = buds.a(super.getContext());
            }
            inject();
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a bufp bound to this fragment, so views inflated through it get
        // the wrapped context.
        bufp componentContextWrapper = new bufp(onGetLayoutInflater, this);
        return onGetLayoutInflater.cloneInContext(componentContextWrapper);
    }

    /**
     * Unlike the Activity overload, this one does not check that the wrapper belongs to the same
     * activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (hiltContextWrapper == null) {
            Context contextTemp = super.getContext();
            ContextWrapper contextWrapper = new bufp(contextTemp, this);
            hiltContextWrapper = contextWrapper;
            contextInjected = buds.a(super.getContext());
        }
        inject();
    }
}
