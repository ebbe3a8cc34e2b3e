package unnamed;

/**
 * Entry point of the tooltip layout component (BaseTooltipLayout). None of its users call anything
 * through it, so it declares no members.
 */
public interface LayoutEntryPoint {
}
