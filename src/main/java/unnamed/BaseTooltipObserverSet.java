package unnamed;

/**
 * Declares no members; implements the same observer interfaces as BaseTooltipObservers.
 */
public abstract class BaseTooltipObserverSet implements ObserverInjector, ObserverEntryPoint, ComponentMarker {}
