/*
 * Builds a DrccState from the environment, data source, scheduler and app components, then
 * connects it to two streams before returning it. Pipeline items go through BufferTransformer(1)
 * to a PlayerStateSubscriber for the manager. Events from the manager's own event source pass
 * through bvss with the manager's scheduler and the standard buffer size, and reach the manager
 * again through an OptionalSettingConsumer. Each get builds a new manager with its own pair of
 * subscriptions.
 */
package unnamed;

public final class PlayerSettingsManagerProvider implements Provider2 {
    private final InjectProvider handlerProvider;
    private final InjectProvider dataProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider pipelineProvider;

    public PlayerSettingsManagerProvider(InjectProvider handler, InjectProvider data,
            InjectProvider scheduler, InjectProvider settings, InjectProvider pipeline) {
        handlerProvider = handler;
        dataProvider = data;
        schedulerProvider = scheduler;
        settingsProvider = settings;
        pipelineProvider = pipeline;
    }

    @Override
    public final Object get() {
        // The handler provider must be a DelegatingProvider whose delegate is set; otherwise get
        // throws IllegalStateException before anything is built.
        InjectProvider environmentSupplier = ((DelegatingProvider) handlerProvider).delegate;
        if (environmentSupplier == null) {
            throw new IllegalStateException();
        }
        SettingsEnvironment environment = (SettingsEnvironment) environmentSupplier.get();
        DrccHelper dataSource = (DrccHelper) dataProvider.get();
        Scheduler2 scheduler = (Scheduler2) schedulerProvider.get();
        AppComponents settings = (AppComponents) settingsProvider.get();

        DrccState manager =
                new DrccState(
                        environment,
                        dataSource,
                        scheduler,
                        settings);

        // The pipeline is fetched only after the manager exists, so the subscriber always has a
        // manager to hand items to.
        Observable2 pipeline = (Observable2) pipelineProvider.get();
        bygr buffered = new BufferTransformer(1).transform(pipeline);
        Scheduler3 identity1 = ErrorReporter6.j;

        PlayerStateSubscriber stateSubscriber = new PlayerStateSubscriber(manager);
        // Both subscriptions share bvnb.e for errors and bvnb.c for completion.
        ValueConsumer errorConsumer = bvnb.e;
        Action5 completeAction = bvnb.c;
        bwhv controlSubscriber = new bwhv(
            stateSubscriber,
            errorConsumer,
            completeAction
        );
        
        // A NullPointerException from subscribing passes through unchanged. Any other throwable is
        // passed to Exceptions.throwIfFatal and ErrorReporter6.onError, then rethrown as a NullPointerException with the original
        // as its cause.
        try {
            bvlt control1 = ErrorReporter6.r;
            ((Observable2) buffered).subscribeActual(controlSubscriber);
        } catch (NullPointerException e2) {
            throw e2;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException ex = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            ex.initCause(t);
            throw ex;
        }
        
        bwja controlEvents = manager.eventSource.events;
        bvtc asObs = new bvtc(controlEvents);

        Scheduler3 identity2 = ErrorReporter6.j;

        Scheduler2 schedulerObj = manager.scheduler;
        int bufferSize = Observable2.BUFFER_SIZE;

        // A null manager scheduler throws NullPointerException here, before the bvss stage is
        // built.
        schedulerObj.getClass();
        bvnd.a(bufferSize, "bufferSize");
        bvss bufferedControl = new bvss(asObs, schedulerObj, bufferSize);
        
        Scheduler3 identity3 = ErrorReporter6.j;

        Scheduler3 identity4 = bvnb.a;

        Observable2 obsType = new bvqu(bufferedControl, identity4);
        
        Scheduler3 identity5 = ErrorReporter6.j;

        OptionalSettingConsumer settingConsumer = new OptionalSettingConsumer(manager);
        bwhv settingSubscriber = new bwhv(
            settingConsumer,
            errorConsumer,
            completeAction
        );

        try {
            bvlt control2 = ErrorReporter6.r;
            obsType.subscribeActual(settingSubscriber);
            // The manager is returned only once the second subscribe call completes; a failure
            // there is wrapped the same way as the first.
            return manager;
        } catch (NullPointerException e2) {
            throw e2;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException ex = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            ex.initCause(t);
            throw ex;
        }
    }
    
}
