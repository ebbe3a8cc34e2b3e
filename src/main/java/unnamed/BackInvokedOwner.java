package unnamed;

import android.window.OnBackInvokedDispatcher;

/**
 * Something that owns a back dispatcher, as BackInvokedDispatcherOutline reads it.
 */
public interface BackInvokedOwner {
    OnBackInvokedDispatcher getOnBackInvokedDispatcher();
}
