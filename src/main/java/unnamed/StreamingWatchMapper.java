/*
 * Maps a watch stream to a completion stream built from the shared event stream. Each item is
 * transformed by a PartTransform bound to that watch stream. A primary stream maps the events
 * directly. Any other stream first re-emits the events on the session's observe scheduler with the
 * default buffer size. The two branches differ only in that observe step, so a change to the
 * mapping must be made in both.
 */
package unnamed;

import java.util.function.Function;

public final class StreamingWatchMapper implements Function {
    public final StreamingSession session;
    public final EventStream stream;

    public StreamingWatchMapper(StreamingSession streamingSession, EventStream stream) {
        this.session = streamingSession;
        this.stream = stream;
    }

    @Override
    public final Object apply(Object obj) {
        AbstractWatchStream abstractWatchStream = (AbstractWatchStream) obj;
        boolean isPrimary = abstractWatchStream instanceof PrimaryWatchStream;
        EventStream stream = this.stream;
        CompletionStream completionStream;
        if (isPrimary) {
            // A new PartTransform is created on each apply call, so every watch stream gets its
            // own transform.
            PartTransform partTransform = new PartTransform(abstractWatchStream);
            MappedStream mappedStream = new MappedStream(stream, partTransform);
            Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
            completionStream = new CompletionStream(mappedStream);
            Scheduler3 completionAssemblyHook = ErrorReporter6.onAssemblyHook;
        } else {
            TaskScheduler scheduler = this.session.observeScheduler;
            int bufferSize = BufferDefaults.bufferSize;
            // A null scheduler throws NullPointerException here, before any stream is built.
            scheduler.getClass();
            bvnd.a(bufferSize, "bufferSize");
            ObserveOnStream observeOnStream = new ObserveOnStream(stream, scheduler, bufferSize);
            Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
            PartTransform partTransform = new PartTransform(abstractWatchStream);
            MappedStream mappedStream = new MappedStream(observeOnStream, partTransform);
            Scheduler3 mappedAssemblyHook = ErrorReporter6.onAssemblyHook;
            completionStream = new CompletionStream(mappedStream);
            Scheduler3 completionAssemblyHook = ErrorReporter6.onAssemblyHook;
        }
        return completionStream;
    }
}
