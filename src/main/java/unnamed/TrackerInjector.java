package unnamed;

/**
 * Component interface of the tooltip tracker, joined with its entry point, bindings and the component
 * marker in BaseTooltipTracker. No inject method is declared: no caller in the tree shows what it fills in.
 */
public interface TrackerInjector {
}
