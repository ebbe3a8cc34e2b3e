package unnamed;

public final class ScheduledCallback implements Runnable {
    public final BlackoutCoordinator callback;

    public ScheduledCallback(BlackoutCoordinator callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Each run unbinds: it hands bind a null controller and does nothing else.
        callback.bind(null);
    }
}
