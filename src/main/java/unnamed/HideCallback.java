/*
 * Fade-out completion: hides the owner's view (GONE) and moves the owner to state 0, which
 * notifies its listeners.
 */
package unnamed;

public final class HideCallback implements Callback {

    public final VisibilityController owner;

    public HideCallback(VisibilityController flow) {
        this.owner = flow;
    }

    @Override
    public final void run() {
        final VisibilityController flow = this.owner;
        flow.view.setVisibility(8);
        flow.setState(0);
    }
}
