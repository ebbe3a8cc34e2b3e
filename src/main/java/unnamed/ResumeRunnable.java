/*
 * Runnable that calls subscribeToData on the owning presenter each time it runs.
 */
package unnamed;

public final class ResumeRunnable implements Runnable {

    public final PanelPresenter2 owner;

    public ResumeRunnable(PanelPresenter2 presenter2) {
        this.owner = presenter2;
    }

    @Override
    public final void run() {
        this.owner.subscribeToData();
    }
}
