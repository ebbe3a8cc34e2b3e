package unnamed;

/**
 * Entry point of the tooltip gesture component (BaseTooltipGesture). None of its users call
 * anything through it, so it declares no members.
 */
public interface GestureEntryPoint {
}
