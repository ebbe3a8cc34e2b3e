package unnamed;

public final class SignalsRefreshRunnable implements Runnable {
    public final DeviceSignalsStore context;

    public SignalsRefreshRunnable(DeviceSignalsStore context) {
        this.context = context;
    }

    @Override
    public final void run() {
        DeviceSignalsStore source = context;
        source.cachedSignals = source.config.readStorage(source.context);
    }
}
