/*
 * Fills the three provider slots of ServiceProviders through the shared INSTANCE. No call
 * allocates, since each getter hands back the one static EmptyObservableStream.a.
 */
package unnamed;


/**
 * Stateless singleton: all three getters return the same empty stream, EmptyObservableStream.a.
 */
public final class DefaultPlaybackConfig implements ServiceProviders {
    /**
     * Use this field rather than new instances; the class holds no state, so one object serves all
     * callers.
     */
    public static final DefaultPlaybackConfig INSTANCE = new DefaultPlaybackConfig();

    @Override
    public final bvkf getFirstProvider() {
        bvkf observable = EmptyObservableStream.a;
        Scheduler3 errorMapper = ErrorReporter6.errorMapper;
        return observable;
    }

    @Override
    public final bvkf getSecondProvider() {
        bvkf observable = EmptyObservableStream.a;
        Scheduler3 errorMapper = ErrorReporter6.errorMapper;
        return observable;
    }

    @Override
    public final bvkf getThirdProvider() {
        bvkf observable = EmptyObservableStream.a;
        Scheduler3 errorMapper = ErrorReporter6.errorMapper;
        return observable;
    }
}
