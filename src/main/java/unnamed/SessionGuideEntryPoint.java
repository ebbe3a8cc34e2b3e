package unnamed;

/**
 * One of the session entry points that BaseTooltipSession gathers. None of its users call anything
 * through it, so it declares no members.
 */
public interface SessionGuideEntryPoint {
}
