package unnamed;

/**
 * The media log categories. MediaLog keeps one logger per category, named by its tag. The tag is
 * the constant's name.
 */
public enum LogCategory {
    ABR,
    AUDIOMANAGER,
    BACKGROUND,
    CACHE,
    CODEC_REUSE,
    DRM,
    EXO,
    LIVE,
    MEDIASESSION,
    MLPLAYER,
    NET,
    ONESIE,
    PLATYPUS,
    PO,
    RENDER,
    UTIL;

    public final String tag = name();
}
