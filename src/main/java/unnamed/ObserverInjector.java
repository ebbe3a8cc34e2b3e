package unnamed;

/**
 * Component interface of the tooltip observers, joined with their entry point and the component
 * marker in BaseTooltipObserverSet and BaseTooltipObservers. No inject method is declared: no caller
 * in the tree shows which observer it fills in.
 */
public interface ObserverInjector {
}
