/*
 * DialogFragment base for PromptDialogFragment that routes context, layout inflation and
 * view-model factories through Hilt component plumbing. Either onAttach overload builds the bufp
 * context wrapper and has the lazily created ComponentManager ensure injection; the first attach
 * then calls injectPresenter. That method reads a controller factory from the singleton component,
 * obtains four dependencies from its providers, and stores a new PromptPresenter on the fragment.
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

/**
 * Hilt base for {@link PromptDialogFragment}: wraps its context and, once attached, builds its
 * presenter from the singleton component's factories.
 */
class HiltPresenterFragment extends DialogFragment
    implements ComponentHost2 {
  private ContextWrapper wrapper;

  private boolean wrapperCreated = false;

  public HiltPresenterFragment() {}

  private void initializeWrapper() {
    if (wrapper == null) {
      wrapper = new bufp(super.getContext(), this);
      // Set once with the wrapper; when true, getContext returns the wrapper even after the
      // fragment's own context is null.
      wrapperCreated = ContextUtils.isHiltContext(super.getContext());
    }
  }

  @Override
  public final Object getValue() {
    return getNext().getValue();
  }

  @Override
  public final Context getContext() {
    // Yields null before the first attach, when no base context exists and the flag is still
    // false.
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
    // Fails with NullPointerException through requireNonNull if the base default factory is null.
    return new HiltViewModelFactory(
        viewModelFactoryData.factoryMap,
        Objects.requireNonNull(defaultFactory),
        viewModelFactoryData.defaultArgs);
  }

  private volatile ComponentManager componentManager;

  private final Object componentLock = new Object();

  @Override
  public final ComponentManager getNext() {
    // Double-checked locking over the volatile field gives exactly one ComponentManager per
    // fragment.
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

    // Attaching to an activity other than the one behind an existing wrapper throws
    // IllegalStateException.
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
      injectPresenter();
    }
  }

  /** Creates the fragment's presenter from the factories held by the singleton component. */
  private void injectPresenter() {
    FragmentComponentImpl component =
        ((FragmentComponentImpl)
            getNext().getValue());
    // Throws ClassCastException unless this instance is a PromptDialogFragment.
    PromptDialogFragment fragment = (PromptDialogFragment) this;
    // Both casts require the singleton component's factory to be a PromptPresenterFactory whose
    // controllerFactory is a PromptControllerFactory.
    PromptControllerFactory controllerFactory =
        (PromptControllerFactory)
            ((PromptPresenterFactory) component.singletonComponent.promptPresenterFactory)
                .controllerFactory;
    // Each provider's get is called here, once per injection, and the four results go into the
    // controller in this order.
    FirstControllerDependency firstDependency =
        ((FirstControllerDependencyProvider) controllerFactory.firstDependencyProvider).get();
    SecondControllerDependency secondDependency =
        ((SecondControllerDependencyProvider) controllerFactory.secondDependencyProvider).get();
    ThirdControllerDependency thirdDependency =
        ((ThirdControllerDependencyProvider) controllerFactory.thirdDependencyProvider).get();
    FourthControllerDependency fourthDependency =
        ((FourthControllerDependencyProvider) controllerFactory.fourthDependencyProvider).get();
    PromptController controller =
        new PromptController(firstDependency, secondDependency, thirdDependency, fourthDependency);
    // Overwrites any presenter already on the fragment; the injected flag limits this to the first
    // attach.
    fragment.presenter = new PromptPresenter(controller);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a bufp context bound to this fragment.
    return layoutInflater.cloneInContext(new bufp(layoutInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeWrapper();
    getNext().ensureInjected();
    if (!injected) {
      injected = true;
      injectPresenter();
    }
  }
}
