package unnamed;

/**
 * Declares no members; bundles one session entry-point interface per feature area, from playback
 * and settings through captions, sharing and voice, plus the session component, entry-point and
 * accessor interfaces, all under ComponentMarker.
 */
public abstract class BaseTooltipSession implements SessionPlaybackEntryPoint, SessionSettingsEntryPoint,
        SessionGuideEntryPoint, SessionSearchEntryPoint, SessionLibraryEntryPoint, SessionAccountEntryPoint,
        SessionBrowseEntryPoint, SessionHomeEntryPoint, SessionWatchEntryPoint, SessionLiveEntryPoint,
        SessionNotificationEntryPoint, SessionDownloadEntryPoint, SessionCastEntryPoint, SessionOnboardingEntryPoint,
        SessionProfileEntryPoint, SessionPurchaseEntryPoint, SessionFeedbackEntryPoint, SessionMenuEntryPoint,
        SessionDialogEntryPoint, SessionNavigationEntryPoint, SessionThemeEntryPoint, SessionCaptionEntryPoint,
        SessionShareEntryPoint, SessionVoiceEntryPoint, SessionComponent2, SessionComponentEntryPoint,
        SessionComponentAccessor, ComponentMarker {}
