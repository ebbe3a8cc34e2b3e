/*
 * Base for MealbarFragment on top of BaseBottomSheetDialogFragment2: it wraps the context in a
 * bufp tied to this fragment and injects the fragment through FragmentComponentImpl. injectMembers
 * and both onAttach overloads share the promoInjected flag, so whichever runs first performs the
 * single injection and the others do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/** Hilt base for {@link MealbarFragment}: wraps its context and injects it once attached. */
class HiltSimpleFragment extends BaseBottomSheetDialogFragment2 {
  private ContextWrapper wrapper;

  private boolean wrapperCreated = false;

  public HiltSimpleFragment() {}

  private void initializeWrapper() {
    if (wrapper == null) {
      wrapper = new bufp(super.getContext(), this);
      // Computed once with the wrapper; if true, getContext returns the wrapper even after the
      // fragment's own context becomes null.
      wrapperCreated = GetContextFix.isDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null before the first attach, when there is no base context and the flag is false.
    if (super.getContext() == null && !wrapperCreated) {
      return null;
    }
    initializeWrapper();
    return wrapper;
  }

  @Override
  protected final void injectMembers() {
    if (!promoInjected) {
      promoInjected = true;
      FragmentComponentImpl injector =
          ((FragmentComponentImpl)
              getNext().getValue());
      // Throws ClassCastException unless this instance is a MealbarFragment.
      injector.injectCaptionsFragment((MealbarFragment) this);
    }
  }

  private boolean promoInjected = false;

  /** Called when a fragment is first attached to its context. */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // An existing wrapper tied to another activity makes attaching fail with
    // IllegalStateException.
    if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
      throw new IllegalStateException(
          String.format(
              "onAttach called multiple times with different Context! Hilt Fragments"
                  + " should not be retained."));
    }
    initializeWrapper();

    // Inject only once, even when attached again.
    if (!promoInjected) {
      promoInjected = true;
      FragmentComponentImpl injector =
          ((FragmentComponentImpl)
              getNext().getValue());
      injector.injectCaptionsFragment((MealbarFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views see a bufp context bound to this fragment.
    return layoutInflater.cloneInContext(new bufp(layoutInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeWrapper();
    if (!promoInjected) {
      promoInjected = true;
      FragmentComponentImpl injector =
          ((FragmentComponentImpl)
              getNext().getValue());
      injector.injectCaptionsFragment((MealbarFragment) this);
    }
  }
}
