package unnamed;

/**
 * Component interface that BaseTooltipScheduler combines with the marker; no caller in the tree
 * uses any member of it, so it declares none.
 */
public interface SchedulerInjector {
}
