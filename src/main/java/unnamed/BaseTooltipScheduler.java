package unnamed;

/**
 * Declares no members; only joins the scheduler injector and entry point with ComponentMarker.
 */
public abstract class BaseTooltipScheduler implements SchedulerInjector, SchedulerEntryPoint, ComponentMarker {}
