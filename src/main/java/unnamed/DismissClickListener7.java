/*
 * Holds a WebDestinationFragment and forwards each click to it, ignoring which view was clicked;
 * the fragment reference is fixed at construction.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener7 implements View.OnClickListener {

    public final WebDestinationFragment fragment;

    public DismissClickListener7(WebDestinationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A click calls loadDestination, loading the destination again.
     */
    @Override
    public final void onClick(View view) {
        this.fragment.loadDestination();
    }
}
