package unnamed;

/**
 * Component interface of the tooltip gesture, joined with its entry point and the component marker
 * in BaseTooltipGesture. No inject method is declared: no caller in the tree shows what it fills in.
 */
public interface GestureInjector {
}
