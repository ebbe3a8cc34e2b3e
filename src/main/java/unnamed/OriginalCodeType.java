package unnamed;

/**
 * Kinds of original error code, each mapped to the short string stored in originalCode.
 */
public enum OriginalCodeType {
    QOE_RESTART_ORIGINAL_CODE("w"),
    QOE_IGNORED_ORIGINAL_CODE("qci"),
    SABR_FALLBACK_ORIGINAL_CODE("sfc"),
    QUEUED_VIDEO_ERROR_ORIGINAL_CODE("queuedVideoError");
    
    public final String originalCode;

    OriginalCodeType(String str) {
        this.originalCode = str;
    }
}
