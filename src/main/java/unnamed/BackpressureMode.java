package unnamed;

/**
 * What a stream does with values its consumer is not ready for: BUFFER keeps them all, LATEST
 * keeps only the newest.
 */
public enum BackpressureMode {
    BUFFER,
    LATEST
}
