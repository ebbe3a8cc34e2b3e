/*
 * Gives an UnpluggedRecyclerFragment its wrapped context and inflater and injects its fields when
 * it is attached. Context handling matches ComponentInjectedFragment: a bufp wrapper is made
 * lazily, and contextWrapperReady2 stores buds.a for the base context at that moment.
 * onAttach(Activity) also refuses a second host activity that differs from the first. inject sets
 * the same fields, in the same order, as the start of ComponentInjectedFragment.inject, ending at
 * itemProvider, and the injected3 flag runs it once per instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.accessibility.AccessibilityManager;

abstract class ComponentInjectedFragmentBase extends BaseRecyclerViewFragment {
  /**
   * Reused across getContext calls and attaches; its activity is the one every later
   * onAttach(Activity) must match.
   */
  private ContextWrapper contextWrapper4;
  /**
   * Becomes meaningful only once contextWrapper4 exists, because both are assigned together.
   */
  private boolean contextWrapperReady2 = false;
  /**
   * Both onAttach overloads call inject, so without this flag the providers would be read on each
   * call.
   */
  private boolean injected3 = false;

  public ComponentInjectedFragmentBase() {}

  @Override
  public Context getContext() {
    // Returns null only while nothing was ever attached: no base context and no wrapper made
    // earlier.
    if (super.getContext() == null && !contextWrapperReady2) {
      return null;
    }
    if (contextWrapper4 == null) {
      contextWrapper4 = new bufp(super.getContext(), this);
      contextWrapperReady2 = buds.a(super.getContext());
    }
    return contextWrapper4;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Example: attached to activity A, detached, then attached to activity B; the wrapper still
    // resolves to A, so this check fails and IllegalStateException is thrown.
    boolean isContextMatch = contextWrapper4 == null || ComponentManager.findActivity(contextWrapper4) == activity;
    if (!isContextMatch) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context!"
          + " Hilt Fragments should not be retained.", new Object[0]));
    }
    if (contextWrapper4 == null) {
      contextWrapper4 = new bufp(super.getContext(), this);
      contextWrapperReady2 = buds.a(super.getContext());
    }
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the parent inflater's settings but makes inflated views see the bufp
    // wrapper as their context.
    return parentInflater.cloneInContext(
        new bufp(parentInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper4 == null) {
      contextWrapper4 = new bufp(super.getContext(), this);
      contextWrapperReady2 = buds.a(super.getContext());
    }
    inject();
  }

  @Override
  public void inject() {
    if (!injected3) {
      injected3 = true;
      Object component = cN().ct();
      // The cast requires every subclass to be an UnpluggedRecyclerFragment; another type fails
      // with ClassCastException before any field is set.
      UnpluggedRecyclerFragment fragment = (UnpluggedRecyclerFragment) this;
      ActivityComponentImpl2 activityComponent = (ActivityComponentImpl2) component;
      ActivityBindings bindings = activityComponent.activityModule;
      fragment.resourceProvider = bindings.resourceProvider;
      InjectProvider listBuilderDelegate = ((DelegatingProvider) bindings.listBuilderProvider).delegate;
      // A missing delegate stops injection with IllegalStateException, leaving the fields after
      // this point unset while injected3 stays true.
      if (listBuilderDelegate == null) {
        throw new IllegalStateException();
      }
      fragment.listBuilder = (ValueListMapper) listBuilderDelegate.get();
      ServiceGraph singletonComponent = activityComponent.singletonComponent;
      fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
      InjectProvider settingsNavigatorDelegate = ((DelegatingProvider) bindings.settingsNavigatorProvider).delegate;
      if (settingsNavigatorDelegate == null) {
        throw new IllegalStateException();
      }
      fragment.settingsNavigator = (SettingsNavigator) settingsNavigatorDelegate.get();
      AccessibilityManager accessibilityManager = (AccessibilityManager)
          singletonComponent.appGraph.appModule.contextModule.context.getSystemService("accessibility");
      // Throws NullPointerException when the accessibility service lookup returns null, so the
      // field is never left null.
      accessibilityManager.getClass();
      fragment.accessibilityManager = accessibilityManager;
      SystemBarTinter systemBarTinter = (SystemBarTinter) bindings.systemBarTinterProvider.get();
      fragment.viewHolderCreator = (ViewHolderCreator) bindings.viewHolderCreatorProvider.get();
      fragment.toastPresenterHost = (ToastPresenterHost) bindings.toastPresenterHostProvider.get();
      fragment.activityRef = (ActivityRef) singletonComponent.activityRefProvider.get();
      fragment.interactionController = (InteractionController) singletonComponent.interactionControllerProvider.get();
      fragment.fragmentDelegate = (FragmentDelegate) bindings.fragmentDelegateProvider.get();
      fragment.clientConfig = (ClientConfig2) singletonComponent.clientConfigProvider.get();
      fragment.modeController = (ModeController) singletonComponent.appGraph.modeControllerProvider.get();
      Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) activityComponent.retainedComponent.lifecycleHolder.activityHolderProvider).a).value;
      // The activity comes from the retained component's holder; an empty holder is reported with
      // this message.
      if (activity == null) {
        throw new IllegalStateException("Attempted use of the activity when it is null");
      }
      FragmentHostActivity hostActivity;
      if (activity instanceof FragmentHostActivity) {
        hostActivity = (FragmentHostActivity) activity;
      } else {
        hostActivity = null;
      }
      // A non-FragmentHostActivity host leaves hostActivity null, and this call then throws
      // NullPointerException.
      hostActivity.getClass();
      fragment.fragmentHostHelper = new FragmentHostHelper(hostActivity);
      ViewHolderFactory viewHolderFactory = (ViewHolderFactory) bindings.viewHolderFactoryProvider.get();
      ServiceGraph2 appGraph = singletonComponent.appGraph;
      fragment.lazySettings = new LazySettings(appGraph.settingsProvider);
      OverlayController overlayController = (OverlayController) bindings.overlayControllerProvider.get();
      fragment.providerWrapper = (ProviderWrapper4) bindings.viewCallbackProvider.get();
      fragment.recyclerClientConfig = (ClientConfig2) singletonComponent.clientConfigProvider.get();
      fragment.spanStore = (SpanStore) singletonComponent.appGraph.spanStoreProvider.get();
      fragment.requestTransport = (RequestTransport) singletonComponent.requestTransportProvider.get();
      // Unlike the surrounding fields, this one is built by a call on the component rather than
      // read from a provider.
      fragment.activityHelper = activityComponent.createActivityHelper();
      InjectProvider accountStoreDelegate = ((DelegatingProvider) bindings.accountStoreProvider).delegate;
      if (accountStoreDelegate == null) {
        throw new IllegalStateException();
      }
      fragment.accountStore = (AccountStore) accountStoreDelegate.get();
      // The factory receives the whole map of view model providers;
      // DisplayItemPagerChildFragment.setUpViewModel falls back to the default factory when this
      // field is null.
      fragment.viewModelFactory = new InjectedViewModelFactory(bindings.viewModelProviders);
      ServiceGraph appComponent = bindings.appComponent;
      fragment.viewUtils = new ViewUtils(appComponent.contextModule.context);
      fragment.viewHolderFactory = (ViewHolderFactoryImpl) bindings.viewHolderFactoryProvider.get();
      fragment.backStackController = (BackStackController) bindings.backStackControllerProvider.get();
      fragment.spoilerCacheHolder = (SpoilerCacheHolder) singletonComponent.appGraph.spoilerCacheHolderProvider.get();
      ServiceGraph2 appGraph2 = singletonComponent.appGraph;
      // Stored as a provider; DisplayItemPagerChildFragment.onAttach casts it to
      // BrowseContinuationLoaderProvider to build its loader.
      fragment.continuationLoaderProvider = appGraph2.continuationLoaderProvider;
      fragment.itemProvider = (ItemProvider3) appGraph2.itemProviderProvider.get();
    }
  }
}
