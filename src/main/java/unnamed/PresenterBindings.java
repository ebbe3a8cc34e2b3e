package unnamed;

/**
 * Marker interface of the tooltip presenter's bindings (BaseTooltipPresenter combines it with the
 * others); it declares no members.
 */
public interface PresenterBindings {
}
