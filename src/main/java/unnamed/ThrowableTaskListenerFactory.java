package unnamed;

public final class ThrowableTaskListenerFactory implements bugp {
    private final bugu reporterProvider;

    public ThrowableTaskListenerFactory(bugu exitInfoReporterProvider) {
        this.reporterProvider = exitInfoReporterProvider;
    }

    @Override
    public final Object get() {
        // A new listener is built per call. The reporter is resolved only when an error arrives.
        return new ThrowableTaskListener(this.reporterProvider);
    }
}
