package unnamed;

/**
 * Bindings of the tooltip tracker component (BaseTooltipTracker). None of its users call anything
 * through it, so it declares no members.
 */
public interface TrackerBindings {
}
