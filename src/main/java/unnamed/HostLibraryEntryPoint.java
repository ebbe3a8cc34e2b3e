package unnamed;

/**
 * Marker interface of the activity host's library entry point (BaseTooltipHost combines it with the
 * others); it declares no members.
 */
public interface HostLibraryEntryPoint {
}
