package unnamed;

/**
 * Categories that classify a playback error by its source subsystem.
 */
public enum ErrorCategory {
    DEFAULT,
    ONESIE,
    METADATA,
    PROGRESSIVE,
    DRM,
    MANIFEST,
    HEARTBEAT,
    PATHPROBE,
    LIBVPX,
    DAV1D
}
