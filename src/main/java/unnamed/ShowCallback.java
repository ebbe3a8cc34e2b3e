/*
 * Fade-in completion: makes the owner's view visible and moves the owner to state 2, which
 * notifies the listeners registered with it.
 */
package unnamed;

import android.view.View;

public final class ShowCallback implements Callback {

    public final VisibilityController owner;

    public ShowCallback(VisibilityController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final VisibilityController owner = this.owner;
        owner.view.setVisibility(View.VISIBLE); // 0
        owner.setState(2);
    }
}
