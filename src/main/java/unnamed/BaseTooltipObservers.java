package unnamed;

/**
 * Declares no members; only joins the observer injector and entry point with ComponentMarker.
 */
public abstract class BaseTooltipObservers implements ObserverInjector, ObserverEntryPoint, ComponentMarker {}
