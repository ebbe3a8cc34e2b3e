/*
 * Injects this fragment into its activity component once and wraps its context in a bufp. Either
 * onAttach builds the wrapper on first attach, stores buds.a of the base context in injected7,
 * then injects with this cast to NavigationPaneFragment, so instances must be that subclass.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class NavigationPaneInjectedFragment extends HomeFragment2 {
	private ContextWrapper componentContext2;
	private boolean injected7 = false;
	/**
	 * Set before the component call, so a repeated or re-entrant attach never injects twice.
	 */
	private boolean injectionStarted = false;

	public NavigationPaneInjectedFragment() {
	}

	@Override
	public final void inject() {
		if (!this.injectionStarted) {
			this.injectionStarted = true;
			Object object = this.getNext().getValue();
			((ActivityComponentImpl2) object).injectTrendingFragment((NavigationPaneFragment) this);
		}
	}

	@Override
	public final Context getContext() {
		// With no host context and injected7 false there is nothing to wrap yet; once injected7 is
		// true a wrapper already exists and is returned even after the host context is gone.
		if (super.getContext() == null && this.injected7 == false) {
			return null;
		}
		if (this.componentContext2 == null) {
			Context obj2 = super.getContext();
			bufp componentContextWrapper = new bufp(obj2, this);
			this.componentContext2 = componentContextWrapper;
			this.injected7 = buds.a(super.getContext());
		}
		return componentContext2;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		int n = 1;
		// n drops to 0 only when a wrapper already exists and the activity
		// ComponentManager.findActivity finds in it is not the one now attaching.
		if (this.componentContext2 != null && ComponentManager.findActivity(this.componentContext2) != activity) {
			n = 0;
		}
		Object[] arrobject = new Object[0];
		if (n == 0) {
			throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", arrobject));
		}
		if (this.componentContext2 == null) {
			Context obj2 = super.getContext();
			bufp componentContextWrapper = new bufp(obj2, this);
			this.componentContext2 = componentContextWrapper;
			this.injected7 = buds.a(super.getContext());
		}
		if (!this.injectionStarted) {
			this.injectionStarted = true;
			Object object = this.getNext().getValue();
			((ActivityComponentImpl2) object).injectTrendingFragment((NavigationPaneFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		// A new bufp is built on every call, unlike the cached context wrapper.
		LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
		bufp componentContextWrapper = new bufp(cloned, this);
		return cloned.cloneInContext(componentContextWrapper);
	}

	@Override
	public final void onAttach(Context context) {
		// Same lazy wrapping and one-time injection as onAttach(Activity), without the check that
		// the activity is unchanged.
		super.onAttach(context);
		if (this.componentContext2 == null) {
			Context obj2 = super.getContext();
			bufp componentContextWrapper = new bufp(obj2, this);
			this.componentContext2 = componentContextWrapper;
			this.injected7 = buds.a(super.getContext());
		}
		if (!this.injectionStarted) {
			this.injectionStarted = true;
			Object object = this.getNext().getValue();
			((ActivityComponentImpl2) object).injectTrendingFragment((NavigationPaneFragment) this);
		}
	}

}
