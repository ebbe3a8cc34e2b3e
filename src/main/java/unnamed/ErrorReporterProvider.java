/*
 * Builds a new ErrorReporterImpl on each get call. The context, the network monitor and the flag
 * values are each resolved from their own injected provider; the network monitor comes through a
 * delegating provider.
 */
package unnamed;

import android.content.Context;

public final class ErrorReporterProvider implements Provider2 {

    private final InjectProvider contextProvider;
    private final InjectProvider networkMonitorProvider;
    private final InjectProvider flagValuesProvider;

    public ErrorReporterProvider(InjectProvider contextProvider, InjectProvider networkMonitorProvider, InjectProvider flagValuesProvider) {
        this.contextProvider = contextProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.flagValuesProvider = flagValuesProvider;
    }

    @Override
    public Object get() {
        final Context context = ((bufy) contextProvider).a.a;
        final InjectProvider delegate = ((DelegatingProvider) networkMonitorProvider).delegate;
        // The delegating provider must have its delegate assigned before get is called; otherwise
        // get throws IllegalStateException and no reporter is built.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        final NetworkMonitor networkMonitor = (NetworkMonitor) delegate.get();
        final FlagValues flagValues = ((FlagValuesProvider) flagValuesProvider).get();
        return new ErrorReporterImpl(context, networkMonitor, flagValues);
    }
}
