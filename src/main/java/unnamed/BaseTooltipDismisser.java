package unnamed;

/**
 * Declares no members; only joins DismisserInjector with ComponentMarker.
 */
public abstract class BaseTooltipDismisser implements DismisserInjector, ComponentMarker {}
