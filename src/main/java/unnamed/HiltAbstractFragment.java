/*
 * DialogFragment base that routes context, layout inflation and view-model factories through Hilt
 * component plumbing. Each onAttach builds the bufp context wrapper once, asks the lazily created
 * ComponentManager to ensure injection, and then calls injectMembers, which subclasses override to
 * inject their fields.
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

/** Hilt base that wraps its context and leaves member injection to subclasses. */
class HiltAbstractFragment extends DialogFragment
    implements ComponentHost2 {

  private ContextWrapper wrapper;

  private boolean wrapperCreated = false;

  public HiltAbstractFragment() {}

  private void initializeWrapper() {
    if (wrapper == null) {
      wrapper = new bufp(super.getContext(), this);
      // Recorded together with the wrapper; when true, getContext keeps returning the wrapper even
      // after the fragment's own context becomes null.
      wrapperCreated = buds.a(super.getContext());
    }
  }

  @Override
  public final Object getValue() {
    return getNext().getValue();
  }

  @Override
  public Context getContext() {
    // Before any attach both checks fail, so callers get null instead of a wrapper around a null
    // context.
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
    // Merges the entry point's factory map and default arguments with the base default factory;
    // requireNonNull throws if that factory is null.
    return new HiltViewModelFactory(
        viewModelFactoryData.factoryMap,
        Objects.requireNonNull(defaultFactory),
        viewModelFactoryData.defaultArgs);
  }

  /** Injects the subclass's members; subclasses must override it. */
  protected void injectMembers() {
    throw null;
  }

  private volatile ComponentManager componentManager;

  private final Object componentLock = new Object();

  @Override
  public final ComponentManager getNext() {
    // Double-checked locking on the volatile field ensures a single ComponentManager even when
    // threads race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /** Called when a fragment is first attached to its context. */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A wrapper from an earlier attach must resolve to this same activity; otherwise attaching
    // fails with IllegalStateException.
    if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
      throw new IllegalStateException(
          String.format(
              "onAttach called multiple times with different Context! Hilt Fragments"
                  + " should not be retained."));
    }
    initializeWrapper();

    // The wrapper is built before ensureInjected, and injectMembers runs only after both.
    getNext().ensureInjected();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new bufp(layoutInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeWrapper();
    getNext().ensureInjected();
    injectMembers();
  }
}
