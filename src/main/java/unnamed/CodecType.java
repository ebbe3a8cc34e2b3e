/*
 * Lists codec kinds; ordinal() follows this declaration order, so reordering changes ordinals.
 */
package unnamed;

public enum CodecType {
    UNKNOWN,
    OPUS,
    AAC,
    XHEAAC,
    AC3,
    EAC3,
    DTS,
    H264,
    VP9,
    AV1,
    VP9HDR,
    PROGRESSIVE
}
