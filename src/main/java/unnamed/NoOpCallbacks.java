/*
 * Implements every Callbacks method with an empty body, so callers can fire any callback without a
 * null check.
 */
package unnamed;

/**
 * The Callbacks behind Callbacks.NO_OP: every callback does nothing.
 */
public final class NoOpCallbacks implements Callbacks {

	@Override
	public final void onStart() {
	}

	@Override
	public final void onStop() {
	}

	@Override
	public final void onPause() {
	}

	@Override
	public final void onVisibilityChanged(boolean visibility) {
	}

	/**
	 * The Boolean is never unboxed, so null is accepted.
	 */
	@Override
	public final void onEnabledChanged(Boolean enabled) {
	}

	@Override
	public final void onError(String error) {
	}

	@Override
	public final void onResume() {
	}

	@Override
	public final void onDestroy() {
	}
}
