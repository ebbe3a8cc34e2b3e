/*
 * Builds, once per instance, the shared observable of watch-next responses from the component's
 * display stream. Events are mapped to an Optional of their response, passed through
 * OptionalPresentPredicate, unwrapped by OptionalUnwrapper and wrapped once more with bvnb.a. The
 * result is stored in observable for ListenerSubscriber to subscribe to.
 */
package unnamed;

public final class WatchNextSource {
    public final Observable2 observable;

    public WatchNextSource(InjectProvider componentSource) {
        // The cast assumes componentSource is an AppComponent, and its displayHandle is read only
        // once, at construction.
        Observable2 observable2 = (Observable2) ((AppComponent) componentSource).displayHandle.get();
        int i = MappingObservable.PREFETCH;
        Scheduler3 hook = ErrorReporter6.assemblyHook;
        int i2 = SequenceBuffer.CAPACITY_HINT;
        Scheduler3 hook2 = ErrorReporter6.assemblyHook;
        Scheduler3 hook3 = ErrorReporter6.assemblyHook;
        Scheduler3 scheduler3 = bvnb.a;
        int i3 = MappedObservable2.PREFETCH_HINT;
        Scheduler3 hook4 = ErrorReporter6.assemblyHook;
        NullableFieldExtractor fieldExtractor = new NullableFieldExtractor();
        MappingObservable extracted = new MappingObservable(observable2, fieldExtractor);
        Scheduler3 hook5 = ErrorReporter6.assemblyHook;
        OptionalPresentPredicate presentPredicate = new OptionalPresentPredicate();
        SequenceBuffer presentOnly = new SequenceBuffer(extracted, presentPredicate);
        Scheduler3 hook6 = ErrorReporter6.assemblyHook;
        OptionalUnwrapper unwrapper = new OptionalUnwrapper();
        MappingObservable unwrapped = new MappingObservable(presentOnly, unwrapper);
        Scheduler3 hook7 = ErrorReporter6.assemblyHook;
        MappedObservable2 distinct = new MappedObservable2(unwrapped, scheduler3);
        Scheduler3 hook8 = ErrorReporter6.assemblyHook;
        this.observable = distinct;
    }
}
