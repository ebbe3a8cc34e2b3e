package unnamed;

/**
 * Declares no members; only joins the touch component interfaces with ComponentMarker.
 */
public abstract class BaseTooltipTouch implements TouchComponent, TouchComponentEntryPoint, ComponentMarker {}
