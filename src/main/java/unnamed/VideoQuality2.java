package unnamed;

/**
 * The offline download format (quality) of a video, as OfflineSettingCategory offers it for smart
 * downloads. Written from its callers as a type only: its constants (UNKNOWN_FORMAT_TYPE, HD_1080,
 * ...), their numbers and forNumber appear nowhere in the tree, so users that read them stay out.
 */
public enum VideoQuality2 {
}
