/*
 * Base fragment that builds a dependency-injection component on first use and injects fields into
 * itself on attach. Its context and layout inflater are wrapped in a bufp that refers back to this
 * fragment. The wrapper is created on attach or on the first getContext call, and it must keep
 * pointing at the same activity. Injection runs once per instance from whichever onAttach overload
 * is called, and it casts this to PermissionRequestFragment, so every instance must be of that
 * type.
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

import androidx.fragment.app.Fragment;

class HiltFragment extends Fragment implements ComponentHost2 {
  /**
   * Volatile so the double-checked creation in getNext publishes a fully built manager to other
   * threads.
   */
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
  private ContextWrapper componentContext;
  private boolean hasComponentContext = false;
  private boolean injected = false;

  public HiltFragment() {}

  @Override
  public final ComponentManager getNext() {
    // The unlocked check keeps the common path free of locking; the second check inside the lock
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object getValue() {
    return this.getNext().getValue();
  }

  @Override
  public final Context getContext() {
    // Before attach, the base context is null, and this returns null unless the flag set during
    // wrapping is true.
    if (super.getContext() == null && !hasComponentContext) {
      return null;
    }
    // The wrapper is built at most once and then reused, so later calls return the same object
    // even after the base context changes.
    if (componentContext == null) {
      componentContext = new bufp(super.getContext(), this);
      hasComponentContext = GetContextFix.isDisabled(super.getContext());
    }
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    // The fragment's default factory is kept as the fallback, and the entry point's factory map
    // and default arguments are layered over it.
    ViewModelFactoryConfig viewModelHolder =
        ((ViewModelEntryPoint)
                EntryPointAccessors.get(this, ViewModelEntryPoint.class))
            .getFactoryConfig();
    Map factories = viewModelHolder.factoryMap;
    return new HiltViewModelFactory(
        factories, Objects.requireNonNull(defaultViewModelProviderFactory), viewModelHolder.defaultArgs);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity is rejected, because the wrapper and the injected fields
    // are tied to the first one.
    boolean componentContextMismatch =
        componentContext != null && ComponentManager.findActivity(componentContext) != activity;
    if (componentContextMismatch) {
      throw new IllegalStateException(
          String.format(
              "onAttach called multiple times with different Context! Hilt Fragments"
                  + " should not be retained.",
              new Object[0]));
    }
    if (componentContext == null) {
      componentContext = new bufp(super.getContext(), this);
      hasComponentContext = GetContextFix.isDisabled(super.getContext());
    }
    // The component is made ready before its value is cast and used to inject fields.
    this.getNext().ensureInjected();
    // Both onAttach overloads can run for one attach, and this flag keeps injection to once.
    if (!injected) {
      injected = true;
      ((ActivityComponentImpl2) this.getNext().getValue())
          .injectActivityFields((PermissionRequestFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get the wrapped context, so they can reach the same
    // component.
    return inflater.cloneInContext(new bufp(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (componentContext == null) {
      componentContext = new bufp(super.getContext(), this);
      hasComponentContext = GetContextFix.isDisabled(super.getContext());
    }
    this.getNext().ensureInjected();
    if (!injected) {
      injected = true;
      ((ActivityComponentImpl2) this.getNext().getValue())
          .injectActivityFields((PermissionRequestFragment) this);
    }
  }
}
