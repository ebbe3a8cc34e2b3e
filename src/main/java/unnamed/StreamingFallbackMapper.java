/*
 * Maps a watch stream to the result of attaching the shared event stream to it. A primary stream
 * gets the event stream directly. Any other stream gets it re-emitted on the session's observe
 * scheduler with the default buffer size, so only non-primary parts switch scheduling.
 */
package unnamed;

import java.util.function.Function;

public final class StreamingFallbackMapper implements Function {
    public final StreamingSession session;
    public final EventStream stream;

    public StreamingFallbackMapper(StreamingSession streamingSession, EventStream stream) {
        this.session = streamingSession;
        this.stream = stream;
    }

    @Override
    public final Object apply(Object obj) {
        AbstractWatchStream abstractWatchStream = (AbstractWatchStream) obj;
        boolean isPrimary = abstractWatchStream instanceof PrimaryWatchStream;
        EventStream stream = this.stream;
        EventStream result;
        if (isPrimary) {
            result = abstractWatchStream.attachStream(stream);
        } else {
            TaskScheduler scheduler = this.session.observeScheduler;
            int bufferSize = BufferDefaults.bufferSize;
            // A null scheduler throws NullPointerException here, before the ObserveOnStream is
            // built.
            scheduler.getClass();
            bvnd.a(bufferSize, "bufferSize");
            ObserveOnStream observeOnStream = new ObserveOnStream(stream, scheduler, bufferSize);
            Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
            result = abstractWatchStream.attachStream(observeOnStream);
        }
        return result;
    }
}
