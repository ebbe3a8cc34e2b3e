/*
 * Returns the LogSink supplied by the second source on each get call, rejecting null with
 * NullPointerException.
 */
package unnamed;

import android.content.Context;

public final class LogSinkProvider implements Provider2 {
    private final InjectProvider contextSource;
    private final InjectProvider sinkSource;

    public LogSinkProvider(InjectProvider contextSource, InjectProvider sinkSource) {
        this.contextSource = contextSource;
        this.sinkSource = sinkSource;
    }

    @Override
    public final Object get() {
        final Context context = ((bufy) contextSource).a.a;

        // The cast throws ClassCastException if the source supplies something other than a
        // LogSink.
        final LogSink sink = (LogSink) sinkSource.get();

        sink.getClass();
        return sink;
    }
}
