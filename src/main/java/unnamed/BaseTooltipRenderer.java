package unnamed;

/**
 * Declares no members; bundles one renderer entry-point interface per screen area, such as
 * playback, settings, search, cast and purchase, under ComponentMarker.
 */
public abstract class BaseTooltipRenderer implements RendererPlaybackEntryPoint, RendererSettingsEntryPoint,
        RendererGuideEntryPoint, RendererSearchEntryPoint, RendererLibraryEntryPoint, RendererAccountEntryPoint,
        RendererBrowseEntryPoint, RendererHomeEntryPoint, RendererWatchEntryPoint, RendererLiveEntryPoint,
        RendererNotificationEntryPoint, RendererDownloadEntryPoint, RendererCastEntryPoint,
        RendererOnboardingEntryPoint, RendererProfileEntryPoint, RendererPurchaseEntryPoint, ComponentMarker {}
