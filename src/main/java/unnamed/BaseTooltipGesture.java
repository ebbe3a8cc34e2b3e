package unnamed;

/**
 * Declares no members; only joins the gesture injector and entry point with ComponentMarker.
 */
public abstract class BaseTooltipGesture implements GestureInjector, GestureEntryPoint, ComponentMarker {}
