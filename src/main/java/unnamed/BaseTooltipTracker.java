package unnamed;

/**
 * Declares no members; only bundles the tracker injector, entry point and bindings under
 * ComponentMarker.
 */
public abstract class BaseTooltipTracker implements TrackerInjector, TrackerEntryPoint, TrackerBindings, ComponentMarker {}
