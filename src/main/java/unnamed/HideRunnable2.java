/*
 * Clears the navigation controller's subscription and listener, which
 * NavigationObserver.onSubscribe sets, and passes INVISIBLE to the visibility subject.
 */
package unnamed;

public final class HideRunnable2 implements Action5 {
    public final NavigationController fragment;

    public HideRunnable2(NavigationController navigationController) {
        this.fragment = navigationController;
    }

    @Override
    public final void run() {
        this.fragment.subscription = null;
        this.fragment.listener = null;
        this.fragment.visibilitySubject.b(ChimeVisibility.INVISIBLE);
    }
}
