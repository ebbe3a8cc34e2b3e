package unnamed;

/**
 * Marker interface of the tooltip presenter's entry point (BaseTooltipPresenter combines it with the
 * others); it declares no members.
 */
public interface PresenterEntryPoint {
}
