package unnamed;

public final class ResultAssignmentRunnable implements Runnable {
    public final CachedSignalsStore task;

    public ResultAssignmentRunnable(CachedSignalsStore task) {
        this.task = task;
    }

    @Override
    public final void run() {
        CachedSignalsStore source = task;
        source.cachedSignals = source.config.readStorage(source.context);
    }
}
