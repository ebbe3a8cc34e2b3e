package unnamed;

import android.content.Context;

/**
 * Builds a new ErrorReporterImpl from its three providers on every get().
 */
public final class ErrorReporterProvider implements bugp {

    private final bugu contextProvider;
    private final bugu networkMonitorProvider;
    private final bugu flagValuesProvider;

    public ErrorReporterProvider(bugu contextProvider, bugu networkMonitorProvider, bugu flagValuesProvider) {
        this.contextProvider = contextProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.flagValuesProvider = flagValuesProvider;
    }

    @Override
    public Object get() {
        final Context context = ((bufy) contextProvider).a.a;
        final bugu delegate = ((bugn) networkMonitorProvider).a;
        // An unset network monitor delegate fails with IllegalStateException before anything is
        // built.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        final NetworkMonitor networkMonitor = (NetworkMonitor) delegate.get();
        final FlagValues flagValues = ((FlagValuesProvider) flagValuesProvider).get();
        return new ErrorReporterImpl(context, networkMonitor, flagValues);
    }
}
