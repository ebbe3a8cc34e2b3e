package unnamed;

/**
 * Declares no members; only bundles the accessibility injection interfaces under ComponentMarker.
 */
public abstract class BaseTooltipAccessibility implements AccessibilityInjector, AccessibilityEntryPoint,
        AccessibilityBindings, AccessibilityDependencies, ComponentMarker {}
