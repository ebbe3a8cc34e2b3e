package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class ApiModelOutline0 {
	/**
	 * Returns the owner's back dispatcher; a null owner throws here.
	 */
	public static OnBackInvokedDispatcher dispatcherOf(BackInvokedOwner owner) {
		return owner.getOnBackInvokedDispatcher();
	}
}
