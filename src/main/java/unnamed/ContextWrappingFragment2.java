/*
 * Supplies an UnpluggedBaseFragment with a bufp-wrapped context and layout inflater. The wrapper
 * is made once, by getContext or by either onAttach overload, and contextWrapperReady holds buds.a
 * for the base context at that moment. Both onAttach overloads then call the inherited inject.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class ContextWrappingFragment2 extends UnpluggedBaseFragment {
  private ContextWrapper contextWrapper3;
  /**
   * Assigned only when contextWrapper3 is created, so when it is true getContext returns the
   * existing wrapper even with no base context.
   */
  private boolean contextWrapperReady = false;

  public ContextWrappingFragment2() {}

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextWrapperReady) {
      return null;
    }
    if (contextWrapper3 == null) {
      contextWrapper3 = new bufp(super.getContext(), this);
      contextWrapperReady = buds.a(super.getContext());
    }
    return contextWrapper3;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a re-attach to a different activity than the one the existing wrapper resolves to; a
    // first attach always passes.
    boolean isContextMatch = contextWrapper3 == null || ComponentManager.findActivity(contextWrapper3) == activity;
    if (!isContextMatch) {
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context!"
          + " Hilt Fragments should not be retained.", new Object[0]));
    }
    if (contextWrapper3 == null) {
      contextWrapper3 = new bufp(super.getContext(), this);
      contextWrapperReady = buds.a(super.getContext());
    }
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a bufp around the parent inflater as their context.
    return parentInflater.cloneInContext(
        new bufp(parentInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper3 == null) {
      contextWrapper3 = new bufp(super.getContext(), this);
      contextWrapperReady = buds.a(super.getContext());
    }
    inject();
  }
}
