package unnamed;

/**
 * Declares no members; only joins the events entry point with ComponentMarker.
 */
public abstract class BaseTooltipEvents implements EventsComponentEntryPoint, ComponentMarker {}
