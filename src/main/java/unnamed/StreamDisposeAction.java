/*
 * On run, disposes the response streams' connection, then the Disposable held in the atomic
 * reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StreamDisposeAction implements Action5 {
    public final PluginResponseStreams responseStreams;
    /**
     * Read only at run time, so it can be filled after construction.
     */
    public final AtomicReference connection;

    public StreamDisposeAction(PluginResponseStreams responseStreams, AtomicReference connection) {
        this.responseStreams = responseStreams;
        this.connection = connection;
    }

    @Override
    public final void run() {
        responseStreams.getConnection().dispose();
        ((Disposable) connection.get()).dispose();
    }
}
