package unnamed;

public final class ScheduledCallback implements Runnable {
    public final CommandRouter callback;

    public ScheduledCallback(CommandRouter callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Each run hands addListener a null listener and does nothing else.
        callback.addListener(null);
    }
}
