/*
 * Fragment base that wraps its context and layout inflater and injects its members once, on
 * whichever onAttach overload runs first. Both onAttach overloads and getContext lazily build the
 * same cached context wrapper before injection. The cast in inject means only a LibraryFragment2
 * instance can be injected.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class BaseInjectFragment extends DisplayItemPagerChildFragment {

  private ContextWrapper contextWrapper7;
  private boolean usesParentContext = false;
  /**
   * Guards inject so that later onAttach calls do not inject again.
   */
  private boolean injected9 = false;

  /** Constructs a {@link BaseInjectFragment}. */
  public BaseInjectFragment() {
    super();
  }

  /** Injects the component members into this fragment once. */
  @Override
  public final void inject() {
    if (!injected9) {
      injected9 = true;
      Object component = getNext().getValue();
      ((LibraryFragment2_GeneratedInjector) component).injectBaseFragment((LibraryFragment2) this);
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while the base context is missing, unless the flag set when the wrapper was
    // built is true.
    if (super.getContext() == null && !usesParentContext) {
      return null;
    }
    if (contextWrapper7 == null) {
      contextWrapper7 = new bufp(super.getContext(), this);
      usesParentContext = buds.a(super.getContext());
    }
    return contextWrapper7;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper7;
    Object[] objArr = new Object[0];
    // A wrapper built for one activity is not reused for another; reattaching to a different
    // activity throws IllegalStateException.
    if (!(wrapper == null || WindowUtils.findActivity(wrapper) == activity)) {
      throw new IllegalStateException(
          String.format(
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
              objArr));
    }
    if (contextWrapper7 == null) {
      contextWrapper7 = new bufp(super.getContext(), this);
      usesParentContext = buds.a(super.getContext());
    }
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflate = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater into a fresh wrapper tied to this fragment instead of reusing
    // the cached context wrapper.
    return layoutInflate.cloneInContext(new bufp(layoutInflate, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper7 == null) {
      contextWrapper7 = new bufp(super.getContext(), this);
      usesParentContext = buds.a(super.getContext());
    }
    inject();
  }
}
