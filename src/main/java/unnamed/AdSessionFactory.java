package unnamed;

/**
 * 创建AdSession对象的工厂类。
 */
public final class AdSessionFactory implements Provider2 {
    /**
     * 提供广告配置的Provider实例。
     */
    private final InjectProvider sessionProvider;

    /**
     * 提供时钟的Provider实例。
     */
    private final InjectProvider clockProvider;

    /**
     * 提供后台执行器管理器的Provider实例。
     */
    private final InjectProvider schedulerProvider;

    /**
     * 构造AdSessionFactory实例。
     * @param sessionProvider 提供广告配置信息的Provider
     * @param clockProvider 提供时钟的Provider
     * @param schedulerProvider 提供后台任务执行器的Provider
     */
    public AdSessionFactory(InjectProvider sessionProvider, InjectProvider clockProvider, InjectProvider schedulerProvider) {
        // The providers are only stored here. Each get() queries config, clock and scheduler once,
        // in that order, and returns a new AdSession, so every call also submits another
        // background task.
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * 创建AdSession实例。
     * @return AdSession实例
     */
    @Override
    public final AdSession get() {
        // Retrieve the AdConfig from the sessionProvider.
        AdConfig config = (AdConfig) sessionProvider.get();

        // Retrieve the Clock from the clockProvider.
        TimeSource clock = (TimeSource) clockProvider.get();

        // Retrieve the BackgroundExecutors from the schedulerProvider.
        BackgroundExecutors scheduler = (BackgroundExecutors) schedulerProvider.get();

        // Create a new AdSession with the retrieved dependencies.
        return new AdSession(config, clock, scheduler);
    }
}
