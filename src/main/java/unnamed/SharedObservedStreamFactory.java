/*
 * Each get() builds a fresh pipeline, with every stage sized by Observable2.BUFFER_SIZE. It
 * buffers the source stream, observes it on the supplied scheduler and publishes it through a new
 * AtomicReference. It then turns the published stream into a ConnectableStream and wraps that in a
 * MapOperator.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedObservedStreamFactory implements Provider2 {
    private final InjectProvider source;
    private final InjectProvider mapper;

    public SharedObservedStreamFactory(InjectProvider source, InjectProvider mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object get() {
        Observable2 originalStream = (Observable2) this.source.get();
        // The second provider must yield a Scheduler2, or the cast throws ClassCastException.
        Scheduler2 scheduler = (Scheduler2) this.mapper.get();
        int bufferSize = Observable2.BUFFER_SIZE;
        bvnd.a(bufferSize, "capacity");
        BufferedStream bufferedStream = new BufferedStream(originalStream, bufferSize);
        Scheduler3 streamHook = ErrorReporter6.streamHook;
        // A null scheduler throws NullPointerException before any later stage is built.
        scheduler.getClass();
        bvnd.a(bufferSize, "bufferSize");
        BufferedFlowable observedStream = new BufferedFlowable(bufferedStream, scheduler, bufferSize);
        Scheduler3 streamHook2 = ErrorReporter6.streamHook;
        bvnd.a(bufferSize, "bufferSize");
        int defaultBufferSize = PublishedStream.DEFAULT_BUFFER_SIZE;
        // Each get() makes its own reference, which PublishSource and PublishedStream both
        // receive, so pipelines from separate calls share no publish state.
        AtomicReference reference = new AtomicReference<>();
        PublishSource publishSource = new PublishSource(reference, bufferSize);
        PublishedStream publishedStream = new PublishedStream(publishSource, observedStream, reference, bufferSize);
        Scheduler3 connectableHook = ErrorReporter6.connectableHook;
        Observable2 publishedSource = publishedStream.source;
        int publishedBufferSize = publishedStream.bufferSize;
        // Built from the published stream's source and buffer size, not from the PublishedStream
        // object itself.
        ConnectableStream connectableStream = new ConnectableStream(publishedSource, publishedBufferSize);
        Scheduler3 connectableHook2 = ErrorReporter6.connectableHook;
        MapOperator sharedStream = new MapOperator(connectableStream);
        Scheduler3 streamHook3 = ErrorReporter6.streamHook;
        return sharedStream;
    }
}
