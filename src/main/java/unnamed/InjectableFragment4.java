/*
 * Fragment base that injects itself once through the activity component and hands out a context
 * wrapped together with this fragment. The wrapper is built on the first attach or getContext
 * call, a later attach from a different activity is rejected, and layout inflaters are cloned into
 * the same kind of wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class InjectableFragment4 extends UnpluggedRecyclerFragment {

  // Created on first attach or first context request, then reused.
  private ContextWrapper wrapper;
  private boolean hiltAttached = false;
  private boolean injected11 = false;

  public InjectableFragment4() {}

  @Override
  public final void inject() {

    // Both onAttach overloads call inject, so this flag stops a second injection; the cast admits
    // only a WatchNextFragment.
    if (injected11) {
      return;
    }
    injected11 = true;
    ((ActivityComponentImpl2) getNext().getValue()).injectProfileFragment((WatchNextFragment) this);

  }

  @Override
  public final Context getContext() {
    // Null comes back only while the host context is null and hiltAttached is false; with
    // hiltAttached true, the wrapper is returned even when there is no host context.
    if (super.getContext() == null && !hiltAttached) {
      return null;
    }
    initializeComponentContext();
    return wrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean validated = wrapper == null 
        || ComponentManager.findActivity(wrapper) == activity;
    
    if (!validated) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.",
          new Object[0]));
    }
    initializeComponentContext();

    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new bufp(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (wrapper == null) {
      wrapper = new bufp(super.getContext(), this);
      hiltAttached = buds.a(super.getContext());
    }
  }
}
