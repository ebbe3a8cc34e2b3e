package unnamed;

/**
 * Marker interface of the activity host's component's accessor (BaseTooltipHost combines it with the
 * others); it declares no members.
 */
public interface HostComponentAccessor {
}
