/*
 * Gives back the owner's back-invoked dispatcher, asking the owner afresh on each call.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackInvokedDispatcherOutline {
	public static OnBackInvokedDispatcher dispatcherOf(BackInvokedOwner owner) {
		return owner.getOnBackInvokedDispatcher();
	}
}
