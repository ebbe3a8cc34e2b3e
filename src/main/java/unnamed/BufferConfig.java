/*
 * Pairs an optional key with a new bwjr store and a flowable view of it, taken with the given
 * backpressure mode. Only BUFFER and LATEST are accepted; any other mode throws
 * IllegalArgumentException before anything is built.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import j$.util.Optional;

public class BufferConfig {
    public static final int DEFAULT_FLAGS = 0;
    private static final ImmutableSet SUPPORTED_MODES = ImmutableSet.of(BackpressureMode.BUFFER, BackpressureMode.LATEST);
    public final Optional optionalKey;
    public final bwkf store;
    public final Observable2 handle;

    /**
     * @throws IllegalArgumentException if the given mode is not supported
     */
    public BufferConfig(final Optional optionalKey, final BackpressureMode mode) {
        if (!SUPPORTED_MODES.contains(mode)) {
            throw new IllegalArgumentException();
        }
        this.optionalKey = optionalKey;
        this.store = (bwkf) new bwjr();
        this.handle = this.store.toFlowable(mode);
    }
}
