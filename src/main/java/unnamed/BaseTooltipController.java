package unnamed;

/**
 * Declares no members; only bundles the controller injection and component interfaces under
 * ComponentMarker.
 */
public abstract class BaseTooltipController implements ControllerInjector, ControllerEntryPoint, ControllerBindings,
        ControllerDependencies, ControllerProvisions, ControllerComponent, ComponentMarker {}
