/*
 * Names the video decoder variants; ordinal() follows this declaration order.
 */
package unnamed;

public enum VideoDecoderType {
    DEFAULT,
    AV1_MEDIA_CODEC_HW,
    AV1_MEDIA_CODEC,
    VP9_MEDIA_CODEC_HW,
    VP9_MEDIA_CODEC,
    VP9_LIBVPX_GL,
    VP9_LIBVPX_SW,
    H264_MEDIA_CODEC
}
