package unnamed;

/**
 * One of the interfaces BaseTooltipAccessibility combines. Its callers use no members of it.
 */
public interface AccessibilityDependencies {
}
