/*
 * Decoder backends, with INVALID as the first, zero-ordinal constant.
 */
package unnamed;

public enum DecoderBackend {
    INVALID,
    MEDIA_CODEC,
    MEDIA_CODEC_HARDWARE_ONLY,
    LIBVPX,
    LIBOPUS,
    LIBOPUS_AMBISONICS,
    LIBDAV1D;

    DecoderBackend() {
    }
}
