package unnamed;

/**
 * Declares no members; only bundles the registry component interfaces under ComponentMarker.
 */
public abstract class BaseTooltipRegistry implements RegistryComponent, RegistryComponentEntryPoint,
        RegistryComponentAccessor, ComponentMarker {}
