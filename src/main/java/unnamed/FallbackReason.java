package unnamed;

/**
 * Reasons for a playback fallback, each paired with a short string name. toString returns that
 * string instead of the constant name, so concatenating or logging a value gives the short form.
 * For example, CACHE_PURGE prints as "cachepurge" and SW_CODEC_FALLBACK prints as "swMediaCodec".
 * Code that needs the constant name must call name(), not toString().
 */
public enum FallbackReason {
    SAME_CONDITION("same"),
    NEW_SURFACE("newsurface"),
    ENABLE_LIBVPX("enableLibvpx"),
    CACHE_PURGE("cachepurge"),
    PROGRESSIVE_FALLBACK("progressive"),
    DRM_SD_FALLBACK("drmsd"),
    SFR_FALLBACK("sfr"),
    GL_FALLBACK("gl"),
    DRM_NEW_MEDIA_DRM("drmNewMediaDrm"),
    DRM_SDR_FALLBACK("drmsdr"),
    DRM_L3_ENFORCED_FALLBACK("drml3enforced"),
    DRM_NEW_MANAGER("drmNewManager"),
    LIVE_HEAD("livehead"),
    PROGRESSIVE_FALLBACK_FAIL("progressivefail"),
    EXO_PROXYABLE_FORMAT_FALLBACK("exoproxy"),
    NETWORK_UNAVAILABLE("netunavailable"),
    DISABLE_LIBVPX("disableLibvpx"),
    DISABLE_AV1("disableAv1"),
    SW_CODEC_FALLBACK("swMediaCodec"),
    DISABLE_PLATYPUS("disablePlatypus"),
    DISABLE_GAPLESS("disableGapless"),
    DAV1D_SAME_CONDITION("dav1dSameCondition"),
    DISABLE_DAV1D("disableDav1d"),
    RETRY_PLATYPUS_WITH_SSDAI_DISABLED("platypusDisableSsdai"),
    SABR_RETRY_FORMAT_ERROR("sabrRetryFormatError");
    
    public final String wireName;

    FallbackReason(String str) {
        this.wireName = str;
    }

    @Override // java.lang.Enum
    public final String toString() {
        return this.wireName;
    }
}
