package unnamed;

/**
 * Entry point of the tooltip observer component (BaseTooltipObservers, BaseTooltipObserverSet).
 * None of its users call anything through it, so it declares no members.
 */
public interface ObserverEntryPoint {
}
