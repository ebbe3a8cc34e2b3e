/*
 * Base of LibraryFragment that wraps the fragment's context and layout inflater in bufp. It
 * injects members through the activity component from a lazily built ComponentManager. Both
 * onAttach overloads create the wrapped context if missing and then call inject, and the injected
 * flag stops a later attach from injecting again.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class LibraryHiltFragment extends Fragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  public final void inject() {
    // The flag is set before injecting, so a repeated attach skips injection.
    if (!injected) {
      injected = true;
      ((ActivityComponentImpl2) getNext().getValue()).injectLibraryFragment((LibraryFragment) this);
    }
  }

  /**
   * Lazily creates the {@link ContextWrapper} and caches it.
   */
  @Override
  public final Context getContext() {
    // With no base context, null is returned unless an earlier call found GetContextFix disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    if (componentContext == null) {
      componentContext = new bufp(super.getContext(), this);
      disableGetContextFix = GetContextFix.isDisabled(super.getContext());
    }
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment re-attached to a different activity fails here, because the cached wrapper's
    // activity must be the new one.
    boolean isParentHiltActivity = componentContext == null
        || ContextUtils.findActivity(componentContext) == activity;
    if (!isParentHiltActivity) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.", new Object[0]));
    }
    if (componentContext == null) {
      componentContext = new bufp(super.getContext(), this);
      disableGetContextFix = GetContextFix.isDisabled(super.getContext());
    }
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater into a new bufp wrapper; nothing is cached.
    return inflater.cloneInContext(new bufp(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (componentContext == null) {
      componentContext = new bufp(super.getContext(), this);
      disableGetContextFix = GetContextFix.isDisabled(super.getContext());
    }
    inject();
  }

  /** Built on first use and kept for the fragment's life; inject reads the component through it. */
  private volatile ComponentManager componentManager;

  private final Object componentLock = new Object();

  /** The fragment's component manager, created once (double-checked) on first call. */
  public final ComponentManager getNext() {
    // Double-checked creation: the volatile field makes the manager built under the lock visible
    // to threads that skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
