package unnamed;


/**
 * Stateless singleton: all three getters return the same Observables.DEFAULT instance.
 */
public final class DefaultPlaybackConfig implements ServiceProviders {
    /**
     * Share this instance rather than constructing new ones.
     */
    public static final DefaultPlaybackConfig INSTANCE = new DefaultPlaybackConfig();

    @Override
    public final bvkf getFirstProvider() {
        bvkf observable = Observables.DEFAULT;
        Scheduler3 errorMapper = ErrorReporter6.errorMapper;
        return observable;
    }

    @Override
    public final bvkf getSecondProvider() {
        bvkf observable = Observables.DEFAULT;
        Scheduler3 errorMapper = ErrorReporter6.errorMapper;
        return observable;
    }

    @Override
    public final bvkf getThirdProvider() {
        bvkf observable = Observables.DEFAULT;
        Scheduler3 errorMapper = ErrorReporter6.errorMapper;
        return observable;
    }
}
