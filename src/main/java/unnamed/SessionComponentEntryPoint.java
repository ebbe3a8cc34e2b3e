package unnamed;

/**
 * Entry point of the session component that BaseTooltipSession gathers. None of its users call
 * anything through it, so it declares no members.
 */
public interface SessionComponentEntryPoint {
}
