/*
 * ViewEndAction whose apply leaves the given view untouched, for callers that need one.
 */
package unnamed;

import android.view.View;

public final class NoOpViewCallback implements ViewEndAction {
    public NoOpViewCallback() {}
    @Override
    public final void apply(View view) {
        // No-op callback.
    }
}
