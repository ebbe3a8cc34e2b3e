/*
 * DialogFragment base for PromoDialog that routes context, layout inflation and view-model
 * factories through Hilt component plumbing. Either onAttach overload builds the bufp context
 * wrapper, asks the lazily created ComponentManager to ensure injection, and on the first attach
 * only casts its component to FragmentComponentImpl to inject this fragment. getContext and
 * onGetLayoutInflater then hand out contexts wrapped around this fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Objects;

/** Hilt base for {@link PromoDialog}: wraps its context and injects it once attached. */
class HiltActionFragment extends DialogFragment
    implements ComponentHost2 {

  private ContextWrapper wrapper;

  private boolean wrapperCreated = false;

  public HiltActionFragment() {}

  private void initializeWrapper() {
    if (wrapper == null) {
      wrapper = new bufp(super.getContext(), this);
      // Recorded once, with the wrapper; if true, getContext keeps returning the wrapper after the
      // fragment's own context is gone.
      wrapperCreated = GetContextFix.isDisabled(super.getContext());
    }
  }

  @Override
  public final Object getValue() {
    return getNext().getValue();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !wrapperCreated) {
      return null;
    }
    initializeWrapper();
    return wrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    ViewModelFactoryConfig viewModelFactoryData =
        ((ViewModelEntryPoint) EntryPointAccessors.get(this, ViewModelEntryPoint.class))
            .getFactoryConfig();
    return new HiltViewModelFactory(
        viewModelFactoryData.factoryMap,
        Objects.requireNonNull(defaultFactory),
        viewModelFactoryData.defaultArgs);
  }

  private volatile ComponentManager componentManager;

  private final Object componentLock = new Object();

  @Override
  public final ComponentManager getNext() {
    // Double-checked locking on the volatile field creates exactly one ComponentManager even under
    // concurrent calls.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private boolean injected = false;

  /** Called when a fragment is first attached to its context. */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // A wrapper left from an earlier attach must resolve to the same activity; a different one
    // makes attaching fail with IllegalStateException.
    if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
      throw new IllegalStateException(
          String.format(
              "onAttach called multiple times with different Context! Hilt Fragments"
                  + " should not be retained."));
    }
    initializeWrapper();

    getNext().ensureInjected();
    // Inject only once, even when attached again.
    if (!injected) {
      injected = true;
      FragmentComponentImpl injector =
          ((FragmentComponentImpl)
              getNext().getValue());
      // The cast throws ClassCastException unless this instance is a PromoDialog.
      injector.injectSearchFragment((PromoDialog) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the returned inflater see a bufp context bound to this fragment rather
    // than the plain one.
    return layoutInflater.cloneInContext(new bufp(layoutInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeWrapper();
    getNext().ensureInjected();
    if (!injected) {
      injected = true;
      FragmentComponentImpl injector =
          ((FragmentComponentImpl)
              getNext().getValue());
      injector.injectSearchFragment((PromoDialog) this);
    }
  }
}
