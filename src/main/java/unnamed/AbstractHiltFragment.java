/*
 * Base for a bottom sheet dialog fragment that lazily builds one ComponentManager, wraps its
 * context and layout inflater in a bufp, and injects a dependency on attach. Both onAttach
 * overloads call initContext and then ensureInjected on the manager from getNext. After that,
 * guarded by the injected flag, they set fragmentDependency from the component's
 * singletonComponent provider. Subclasses must supply createComponentManager, and the fragment
 * must be an InjectedBottomSheetFragment or the attach cast fails.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Map;
import java.util.Objects;

abstract class AbstractHiltFragment extends BaseBottomSheetDialogFragment implements ComponentHost2 {
  private ContextWrapper contextWrapper;
  /**
   * True only when initContext saw an initialized base context; getContext then keeps returning
   * the wrapper even after the base context becomes null.
   */
  private boolean contextWrapperInitialized = false;
  /**
   * Volatile so the double-checked lock in getNext publishes a fully built manager to other
   * threads.
   */
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Set on the first attach so the dependency is fetched once, even when both onAttach overloads
   * run.
   */
  private boolean injected = false;

  public AbstractHiltFragment() {}

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextWrapperInitialized) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory =
        super.getDefaultViewModelProviderFactory();
    ViewModelBindings bindings =
        ((ViewModelEntryPoint) EntryPointAccessors.get(this, ViewModelEntryPoint.class)).getHolder();
    Map viewModelMap = bindings.viewModelMap;

    // requireNonNull makes a missing default factory fail here, not later inside
    // HiltViewModelFactory.
    return new HiltViewModelFactory(
        viewModelMap, Objects.requireNonNull(defaultFactory), bindings.builder);
  }

  @Override
  public final Object getValue() {
    return getNext().getValue();
  }

  @Override
  public final ComponentManager getNext() {
    // The unlocked read skips the lock once the manager is set; the second read inside the lock
    // keeps two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Must be overridden by subclasses. */
  protected ComponentManager createComponentManager() {
    throw null;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A wrapper from an earlier attach must belong to this same activity; attaching to a different
    // one throws instead of reusing the old wrapper.
    if (contextWrapper != null
        && ComponentManager.findActivity(contextWrapper) != activity) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
          new Object[0]));
    }

    if (contextWrapper == null) {
      initContext();
    }
    getNext().ensureInjected();
    if (!injected) {
      injected = true;
      Object generatedComponent = getNext().getValue();
      ((InjectedBottomSheetFragment) this).fragmentDependency =
          ((ScopedProvider) ((ActivityComponentImpl2) generatedComponent).singletonComponent.fragmentDependencyProvider).get();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone takes a bufp built from the super inflater and this fragment as its context.
    return superInflater.cloneInContext(new bufp(superInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    getNext().ensureInjected();
    if (!injected) {
      injected = true;
      Object generatedComponent = getNext().getValue();
      ((InjectedBottomSheetFragment) this).fragmentDependency =
          ((ScopedProvider) ((ActivityComponentImpl2) generatedComponent).singletonComponent.fragmentDependencyProvider).get();
    }
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = new bufp(super.getContext(), this);
      contextWrapperInitialized = ContextUtils.isInitialized(super.getContext());
    }
  }
}
