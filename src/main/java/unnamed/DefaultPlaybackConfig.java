package unnamed;


/**
 * Stateless singleton: all three getters return the same empty stream, bvzm.a.
 */
public final class DefaultPlaybackConfig implements ServiceProviders {
    /**
     * Share this instance rather than constructing new ones.
     */
    public static final DefaultPlaybackConfig INSTANCE = new DefaultPlaybackConfig();

    @Override
    public final bvkf getFirstProvider() {
        bvkf observable = bvzm.a;
        Scheduler3 errorMapper = ErrorReporter6.errorMapper;
        return observable;
    }

    @Override
    public final bvkf getSecondProvider() {
        bvkf observable = bvzm.a;
        Scheduler3 errorMapper = ErrorReporter6.errorMapper;
        return observable;
    }

    @Override
    public final bvkf getThirdProvider() {
        bvkf observable = bvzm.a;
        Scheduler3 errorMapper = ErrorReporter6.errorMapper;
        return observable;
    }
}
