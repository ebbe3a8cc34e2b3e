/*
 * End action that detaches the animation listener and makes the view INVISIBLE, which keeps its
 * layout space.
 */
package unnamed;

import android.view.View;

public final class ViewHider implements ViewEndAction {
    @Override // unnamed.ViewEndAction
    public final void apply(View view) {
        view.animate().setListener(null);
        view.setVisibility(4);
    }
}
