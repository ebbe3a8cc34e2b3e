package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Objects;

/**
 * Creates its component lazily and sets the PresenterFragment presenter on the first attach.
 */
class PresenterFragmentBase extends Fragment implements ComponentHost2 {

  // Component field initialized with double-checked locking.
  private volatile ComponentManager componentManager;

  // Lock used to guard the componentManager.
  private final Object lock = new Object();

  // Whether the base context passed the validity check.
  private boolean injected = false;

  // Used to cache the ContextWrapper
  private ContextWrapper contextWrapper;

  // Whether the fields have already been injected.
  private boolean injectedOnAttach = false;

  public PresenterFragmentBase() {}

  @Override
  public final Object getValue() {
    return getNext().getValue();
  }

  @Override
  public final ComponentManager getNext() {
    // The volatile read lets later callers skip the lock once the manager exists.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Will initialize the {@link ContextWrapper} if necessary.
   *
   * <p>Returns null if there is no base context and it did not pass the validity check.
   */
  @Override
  public final Context getContext() {
    // Once the wrapper exists, a detached fragment whose base context passed the check still gets
    // the cached wrapper, not null.
    if (super.getContext() == null && !injected) {
      return null;
    }
    if (contextWrapper == null) {
      contextWrapper = new bufp(super.getContext(), this);
      injected = ContextChecks.isValid(super.getContext());
    }

    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
    ViewModelOptions viewModelOptions = ((budw) EntryPointAccessors.get(this, budw.class)).h();
       // requireNonNull throws if the superclass returns no default factory.
       return new DelegatingViewModelFactory(viewModelOptions.defaults,
        Objects.requireNonNull(baseFactory),
        viewModelOptions.owner);
  }

  /** This is where we inject if the context depends on an Activity */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects attaching to a different activity; attaching again to the same one is allowed.
    if (contextWrapper != null
        && ComponentManager.findActivity(contextWrapper) != activity) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.", new Object[0]));
    }
    if (contextWrapper == null) {
          contextWrapper = new bufp(super.getContext(), this);

      // getContext() will rely on this value to determine whether getContext() should
      // return null or not.
      injected = ContextChecks.isValid(super.getContext());
    }
    // Called on every attach; the presenter assignment below is guarded to run once.
    getNext().ensureInjected();
    // The flag keeps the presenter set once per instance, whichever onAttach overload runs or
    // repeats.
    if (!injectedOnAttach) {
      injectedOnAttach = true;
      // The presenter comes from the component's provider; this must be a PresenterFragment or the
      // cast fails.
      Object component = getNext().getValue();
      ((PresenterFragment) this).presenter = (FragmentPresenter) ((ActivityComponentImpl2) component).presenterProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call makes a fresh wrapper, so views inflated through it see a context tied to this
    // fragment.
    inflater =
        inflater.cloneInContext(new bufp(inflater, this));
    return inflater;
  }

  /** This is where we inject if the context depends on a Context */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Only the first attach creates the wrapper; later attaches keep the cached one.
    if (contextWrapper == null) {
          contextWrapper = new bufp(super.getContext(), this);

      // getContext() will rely on this value to determine whether getContext() should
      // return null or not.
      injected = ContextChecks.isValid(super.getContext());
    }
    getNext().ensureInjected();
    if (!injectedOnAttach) {
      injectedOnAttach = true;
      Object component = getNext().getValue();
      ((PresenterFragment) this).presenter = (FragmentPresenter) ((ActivityComponentImpl2) component).presenterProvider.get();
    }
  }
}
