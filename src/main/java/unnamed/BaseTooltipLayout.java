package unnamed;

/**
 * Declares no members; only joins the layout injector and entry point with ComponentMarker.
 */
public abstract class BaseTooltipLayout implements LayoutInjector, LayoutEntryPoint, ComponentMarker {}
