package unnamed;

/**
 * The scheduler that FlagHolderFactory, MiniAppStateFactory and NotificationPipelineFactory take
 * from their injected providers. Written as the type alone: the compiled callers only cast to it,
 * and its members appear nowhere.
 */
public interface BackgroundScheduler {
}
