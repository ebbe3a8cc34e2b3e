package unnamed;

/**
 * Declares no members; bundles the presenter injection, binding, provision and component
 * interfaces under ComponentMarker.
 */
public abstract class BaseTooltipPresenter implements PresenterInjector, PresenterEntryPoint, PresenterBindings,
        PresenterChildComponentEntryPoint, PresenterProvisions, PresenterComponent, PresenterComponentEntryPoint,
        PresenterComponentAccessor, ComponentMarker {}
