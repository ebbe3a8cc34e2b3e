/*
 * Fills the dependency fields of a SettingsFragment2 from an activity-scoped component, and gives
 * the fragment a wrapped Context and LayoutInflater. Both onAttach overloads make sure the bufp
 * context wrapper exists and then call inject. inject runs only once per instance because
 * injected15 is set before any field is assigned. getContext builds that same wrapper lazily. The
 * Activity overload of onAttach refuses a second attach to a different activity, and injection
 * stops with IllegalStateException whenever a required binding or the host activity is absent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.accessibility.AccessibilityManager;

class InjectingFragment extends BrowseFragment3 {
    /**
     * Built by whichever of getContext or onAttach first finds it null, then reused;
     * onAttach(Activity) compares its unwrapped base with the incoming activity.
     */
    private ContextWrapper componentContext4;
    /**
     * Set from ContextHelper.isWrapped when the wrapper is built; getContext returns null for a
     * missing base context only while this is false.
     */
    private boolean contextCreated = false;
    /**
     * Set before any lookup, so if inject throws part way, later calls return at once and the
     * remaining fields stay unset.
     */
    private boolean injected15 = false;

    public InjectingFragment() {
    }

    /**
     * Assumes this instance is a SettingsFragment2 and the component is an ActivityComponentImpl2;
     * otherwise a cast throws ClassCastException. Fields are assigned in order, so a failure
     * leaves earlier fields set and later ones null.
     */
    @Override
    public final void inject() {
        if (!this.injected15) {
            this.injected15 = true;
            Object component = getNext().getValue();
            SettingsFragment2 settingsFragment2 = (SettingsFragment2) this;
            ActivityComponentImpl2 activityComponentImpl2 = (ActivityComponentImpl2) component;
            ActivityBindings activityBindings = activityComponentImpl2.activityModule;
            settingsFragment2.loggingComponentProvider = activityBindings.loggingComponentProvider;
            InjectProvider provider = ((DelegatingProvider) activityBindings.listBuilderProvider).delegate;
            // A DelegatingProvider whose delegate is still null is not bound yet, and this ends
            // injection with IllegalStateException, as do the same checks further down.
            if (provider != null) {
                settingsFragment2.listBuilder = (ValueListMapper) provider.get();
                ServiceGraph serviceGraph = activityComponentImpl2.singletonComponent;
                settingsFragment2.eventBus = (EventBus) serviceGraph.appWindow.get();
                InjectProvider provider2 = ((DelegatingProvider) activityBindings.settingsHolder).delegate;
                if (provider2 != null) {
                    settingsFragment2.settingsNavigator = (SettingsNavigator) provider2.get();
                    // Looked up from the application context held by the singleton graph's app
                    // module; the getClass() call below throws NullPointerException if the service
                    // is unavailable.
                    AccessibilityManager accessibilityManager = (AccessibilityManager) serviceGraph.component.appModule.contextHolder.context.getSystemService("accessibility");
                    accessibilityManager.getClass();
                    settingsFragment2.accessibilityService = accessibilityManager;
                    StackAdapter stackAdapter = (StackAdapter) activityBindings.stackAdapterProvider.get();
                    settingsFragment2.systemBarTinter = (SystemBarTinter) activityBindings.imageLoaderProvider.get();
                    settingsFragment2.viewHolderCreator = (ViewHolderCreator) activityBindings.viewHolderCreatorProvider.get();
                    settingsFragment2.toastPresenterHost = (ToastPresenterHost) serviceGraph.toastPresenterHostProvider.get();
                    settingsFragment2.componentRegistry = (ComponentRegistry) serviceGraph.eventBusProvider.get();
                    settingsFragment2.activityRef = (ActivityRef) activityBindings.activityRefProvider.get();
                    settingsFragment2.clientConfig = (ClientConfig2) serviceGraph.clientConfigProvider.get();
                    settingsFragment2.sessionHolder = (SessionHolder) serviceGraph.component.sessionHolderProvider.get();
                    // Read from an optional held by the view-model component; a null value means
                    // no activity is available and triggers the exception below.
                    Activity activity = (Activity) ((OptionalHolder2) ((ProviderHolder) activityComponentImpl2.viewModelComponent.viewModelBindings.activityProvider).instance).value;
                    if (activity != null) {
                        // An activity that is not a HostActivity becomes null here, so the next
                        // getClass() throws NullPointerException instead of wrapping null.
                        HostActivity hostActivity = activity instanceof HostActivity ? (HostActivity) activity : null;
                        hostActivity.getClass();
                        settingsFragment2.hostActivityWrapper = new HostActivityWrapper(hostActivity);
                        ViewHolderFactory viewHolderFactory = (ViewHolderFactory) activityBindings.feedRepository.get();
                        // Receives the page index holder itself, not a value read from it.
                        settingsFragment2.providerWrapper = new ProviderWrapper4(serviceGraph.component.pageIndexHolder);
                        RequestProvider requestProvider = (RequestProvider) activityBindings.networkRequestProvider.get();
                        settingsFragment2.resourceProvider = (ResourceProvider) activityBindings.feedProvider.get();
                        settingsFragment2.clientConfigHolder = (ClientConfig2) serviceGraph.clientConfigProvider.get();
                        settingsFragment2.spanStore = (SpanStore) serviceGraph.component.spanStoreProvider.get();
                        settingsFragment2.requestTransport = (RequestTransport) serviceGraph.requestTransportProvider.get();
                        settingsFragment2.activityHelper = activityComponentImpl2.activityHelper();
                        InjectProvider provider3 = ((DelegatingProvider) activityBindings.context).delegate;
                        if (provider3 != null) {
                            settingsFragment2.actionHandler = (ActionHandler) provider3.get();
                            settingsFragment2.backStackHelper = new BackStackHelper(activityBindings.backStackHelperDependency);
                            settingsFragment2.spannedTextHelper = new SpannedTextHelper(activityBindings.appComponent.activityModule.context);
                            settingsFragment2.viewHolderFactoryImpl = (ViewHolderFactoryImpl) activityBindings.feedRepository.get();
                            settingsFragment2.backStackController = (BackStackController) activityBindings.backStackProvider.get();
                            settingsFragment2.spoilerCacheHolder = (SpoilerCacheHolder) serviceGraph.component.spoilerCacheProvider.get();
                            settingsFragment2.dependencyProvider = serviceGraph.component.dependencyProvider;
                            settingsFragment2.itemProvider3 = (ItemProvider3) serviceGraph.component.sessionTracker.get();
                            settingsFragment2.backPressHandler = (BackPressHandler2) activityBindings.backPressProvider.get();
                            settingsFragment2.viewCallback = (ViewCallback2) activityBindings.feedProvider.get();
                            settingsFragment2.activeDialogCounter = (ActiveDialogCounter) serviceGraph.component.meterProvider.get();
                            AccessibilityManager accessibilityManager2 = (AccessibilityManager) serviceGraph.component.appModule.contextHolder.context.getSystemService("accessibility");
                            accessibilityManager2.getClass();
                            settingsFragment2.accessibilityManager = accessibilityManager2;
                            settingsFragment2.listenerRegistry = (ScreenEventListenerRegistry) serviceGraph.component.listenerRegistryProvider.get();
                            return;
                        }
                        throw new IllegalStateException();
                    }
                    throw new IllegalStateException("Attempted use of the activity when it is null");
                }
                throw new IllegalStateException();
            }
            throw new IllegalStateException();
        }
    }

    /**
     * Returns null only when there is no base context and contextCreated is false; otherwise
     * builds the bufp wrapper on first use and returns that same instance on every later call.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        if (this.componentContext4 == null) {
            Context context = super.getContext();
            this.componentContext4 = new bufp(context, this);
            this.contextCreated = ContextHelper.isWrapped(super.getContext());
        }
        return this.componentContext4;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext4;
        // A null wrapper means this is the first attach. Otherwise the wrapper's unwrapped base
        // must be this activity, so a retained fragment re-attached elsewhere fails here.
        boolean sameContext = contextWrapper == null || ContextUtils.unwrap(contextWrapper) == activity;
        Object[] formatArgs = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        if (this.componentContext4 == null) {
            Context context = super.getContext();
            this.componentContext4 = new bufp(context, this);
            this.contextCreated = ContextHelper.isWrapped(super.getContext());
        }
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new bufp(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext4 == null) {
            Context context2 = super.getContext();
            this.componentContext4 = new bufp(context2, this);
            this.contextCreated = ContextHelper.isWrapped(super.getContext());
        }
        inject();
    }
}
