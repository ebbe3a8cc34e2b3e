package unnamed;

/**
 * Marker interface of the activity host's download entry point (BaseTooltipHost combines it with the
 * others); it declares no members.
 */
public interface HostDownloadEntryPoint {
}
