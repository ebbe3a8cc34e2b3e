package unnamed;

/**
 * Marker interface of the tooltip presenter's component's entry point (BaseTooltipPresenter combines it with the
 * others); it declares no members.
 */
public interface PresenterComponentEntryPoint {
}
