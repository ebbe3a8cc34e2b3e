package unnamed;

/**
 * 视频广告会话
 *
 * 构造时保存广告配置提供的标识，并向后台执行器提交任务。
 */
public final class AdSession {
    /** 由广告配置提供的标识 */
    public final String sessionId;

    /** 时间管理实例 */
    public final TimeSource clock;

    /** 后台任务调度实例 */
    public final BackgroundExecutors scheduler;

    /**
     * 构造广告会话
     *
     * 初始化广告会话，并提交任务到后台执行
     *
     * @param adConfig 广告配置信息，提供会话标识
     * @param clock 时间管理实例
     * @param scheduler 后台任务调度实例
     */
    public AdSession(AdConfig adConfig, TimeSource clock, BackgroundExecutors scheduler) {
        this.sessionId = adConfig.getId();
        this.clock = clock;
        // Fields are set before the task below is submitted, once per construction; the task
        // receives only the scheduler.
        this.scheduler = scheduler;
        // 提交任务到后台执行
        scheduler.executor.execute(TaskWrapper.wrap(new SchedulerTask(scheduler)));
    }
}
