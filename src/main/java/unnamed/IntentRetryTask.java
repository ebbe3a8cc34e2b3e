package unnamed;

/**
 * Posted 5 seconds after an activity launch: expires the launch's trace hand-off if the started
 * activity has not taken it by then.
 */
public final class IntentRetryTask implements Runnable {
    private final IntentCheck check;

    public IntentRetryTask(IntentCheck check) {
        this.check = check;
    }

    @Override
    public final void run() {
        this.check.expire();
    }
}
