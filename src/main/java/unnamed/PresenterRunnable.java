package unnamed;

/**
 * Notifies the owner's WatchPanelHost that the panel was shown, if there is one.
 */
public final class PresenterRunnable implements Runnable {
    public final PageSession owner;

    public PresenterRunnable(PageSession eventTracker) {
        this.owner = eventTracker;
    }

    @Override
    public final void run() {
        // The field is final, so this check only matters for a session built without a controller.
        WatchPanelHost pageController = owner.pageController;
        if (pageController != null) {
            pageController.onPanelShown();
        }
    }
}
