/*
 * Mirrors one bit of the controllable-insets type mask into an AtomicBoolean supplied by the
 * caller, so every holder of that AtomicBoolean reads the latest state.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean atomicBoolean) {
        this.imeVisible = atomicBoolean;
    }

    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        // Bit 8 of the mask decides the flag: a mask of 9 sets true, a mask of 1 sets false.
        this.imeVisible.set((i & 8) != 0);
    }
}
