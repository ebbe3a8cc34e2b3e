package unnamed;

/**
 * Marker interface of the tooltip presenter's component's accessor (BaseTooltipPresenter combines it with the
 * others); it declares no members.
 */
public interface PresenterComponentAccessor {
}
