/*
 * Refreshes the provider's cachedSignals from storage through its config and context.
 * ConditionalExecutionFunction runs it on the provider's executor.
 */
package unnamed;

public final class SignalsRefreshRunnable implements Runnable {
    public final DeviceSignalsProvider context;

    public SignalsRefreshRunnable(DeviceSignalsProvider context) {
        this.context = context;
    }

    @Override
    public final void run() {
        DeviceSignalsProvider source = context;
        source.cachedSignals = source.config.readStorage(source.context);
    }
}
