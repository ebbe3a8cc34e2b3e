package unnamed;

/**
 * Component interface of the tooltip layout, joined with its entry point and the component marker in
 * BaseTooltipLayout. No inject method is declared: no caller in the tree shows what it fills in.
 */
public interface LayoutInjector {
}
