/*
 * Refreshes the provider's cachedSignals by reading storage through its config with its context,
 * replacing any earlier value.
 */
package unnamed;

public final class ResultAssignmentRunnable implements Runnable {
    public final LegacyDeviceSignalsProvider task;

    public ResultAssignmentRunnable(LegacyDeviceSignalsProvider task) {
        this.task = task;
    }

    @Override
    public final void run() {
        LegacyDeviceSignalsProvider source = task;
        source.cachedSignals = source.config.readStorage(source.context);
    }
}
