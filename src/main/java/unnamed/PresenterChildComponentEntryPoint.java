package unnamed;

/**
 * Marker interface of the tooltip presenter's child component entry point (BaseTooltipPresenter combines it with the
 * others); it declares no members.
 */
public interface PresenterChildComponentEntryPoint {
}
