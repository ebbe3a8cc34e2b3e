package unnamed;

/**
 * Declares no members; bundles one host entry-point interface per screen area, such as playback,
 * settings, search, cast and purchase, plus the host component and accessor interfaces, all under
 * ComponentMarker.
 */
public abstract class BaseTooltipHost implements HostPlaybackEntryPoint, HostSettingsEntryPoint, HostGuideEntryPoint,
        HostSearchEntryPoint, HostLibraryEntryPoint, HostAccountEntryPoint, HostBrowseEntryPoint, HostHomeEntryPoint,
        HostWatchEntryPoint, HostLiveEntryPoint, HostNotificationEntryPoint, HostDownloadEntryPoint, HostCastEntryPoint,
        HostOnboardingEntryPoint, HostProfileEntryPoint, HostPurchaseEntryPoint, HostFeedbackEntryPoint,
        HostMenuEntryPoint, HostDialogEntryPoint, HostComponent, HostComponentAccessor, ComponentMarker {}
