/*
 * Fragment base that wires dependency injection into a fragment. It supplies a wrapped context and
 * layout inflater, and builds its component holder lazily. On the first attach it injects itself
 * once. It also builds a view-model factory from the entries it gets through the injection entry
 * point. The context wrapper is created by whichever of getContext or onAttach runs first, and
 * later attach calls must come from the same activity.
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

public class InjectedFragment extends AbstractFragment implements ComponentHost2 {
  private ContextWrapper contextWrapper;
  /**
   * Volatile, so a thread that reads a non-null holder outside the lock also sees it fully built.
   */
  private volatile ComponentHolder componentHolder;
  /**
   * Set only when the wrapper is first created. When it is true, getContext keeps returning the
   * existing wrapper even after the base context becomes null.
   */
  private boolean disableGetContextFix;
  private final Object componentLock;
  /**
   * Guards against injecting twice, because both onAttach overloads can run for one attach.
   */
  private boolean injected;

  @Override
  public final Context getContext() {
    // Before attach, or after detach with the flag false, this returns null rather than creating a
    // wrapper around a null base context.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    if (this.contextWrapper == null) {
      this.contextWrapper = new bufp(super.getContext(), this);
      this.disableGetContextFix = FragmentContextHelper.shouldDisableGetContextFix(super.getContext());
    }
    return this.contextWrapper;
  }

  @Override
  public final ComponentHolder getNext() {
    // Lazily created with double-checked locking.
    if (this.componentHolder == null) {
      synchronized (this.componentLock) {
        if (this.componentHolder == null) {
          this.componentHolder = new ComponentHolder(this);
        }
      }
    }
    return this.componentHolder;
  }

  public InjectedFragment() {
    this.componentHolder = null;
    this.componentLock = new Object();
    this.disableGetContextFix = false;
    this.injected = false;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater so that views inflated for this fragment see a context that wraps both
    // the inflater and this fragment.
    return onGetLayoutInflater.cloneInContext(new bufp(onGetLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    boolean z;
    super.onAttach(activity);
    ContextWrapper contextWrapper2 = this.contextWrapper;
    // Passes when no wrapper exists yet, or when the wrapper unwraps to the same activity. For
    // example, re-attaching to a new activity after a configuration change while this instance is
    // kept would throw.
    if (contextWrapper2 == null || ComponentHolder.unwrapActivity(contextWrapper2) == activity) {
      z = true;
    } else {
      z = false;
    }
    if (!z) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
    }
    if (this.contextWrapper == null) {
      this.contextWrapper = new bufp(super.getContext(), this);
      this.disableGetContextFix = FragmentContextHelper.shouldDisableGetContextFix(super.getContext());
    }
    // The holder must be attached before getValue is used for injection below.
    getNext().ensureAttached();
    if (!this.injected) {
      this.injected = true;
      ((ActivityComponentImpl2) getNext().getValue()).injectAccountFragment((SignInDialogFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (this.contextWrapper == null) {
      this.contextWrapper = new bufp(super.getContext(), this);
      this.disableGetContextFix = FragmentContextHelper.shouldDisableGetContextFix(super.getContext());
    }
    getNext().ensureAttached();
    if (!this.injected) {
      this.injected = true;
      ((ActivityComponentImpl2) getNext().getValue()).injectAccountFragment((SignInDialogFragment) this);
    }
  }

  @Override
  public final Object getValue() {
    return getNext().getValue();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    ViewModelEntryPoint viewModelEntryPoint = (ViewModelEntryPoint) EntryPointAccessors.fromFragment(this, ViewModelEntryPoint.class);
    ViewModelComponentHolder holder = viewModelEntryPoint.getHolder();
    // Objects.requireNonNull throws if the superclass returns no default factory, before any
    // factory is built.
    return new HiltViewModelFactory((Map) holder.entries, Objects.requireNonNull(defaultViewModelProviderFactory), holder.defaultArgs);
  }
}
