package com.google.protos.youtube.api.innertube;

import unnamed.FieldlessMessage;

/**
 * The media fetch cold config: the part of the player's media config that is read when a fetch
 * controller or request is set up. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none in its message info: callers get the class, its default
 * instance and parser. The fields below are plain Java fields (not on the wire: numbers unknown), the
 * ones its readers test; they keep their defaults until their numbers are known. Presence bits in
 * bitField0 as the readers test them: envoyNetFetchConfig 2.
 */
public final class MediaFetchColdConfigOuterClass$MediaFetchColdConfig extends FieldlessMessage {
    public static final MediaFetchColdConfigOuterClass$MediaFetchColdConfig DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. */
    public int bitField0;
    /** Not on the wire: number unknown. The Envoy net fetch settings; null when unset. */
    public MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig envoyNetFetchConfig;
    /**
     * Not on the wire: number unknown. Whether a transition to a queued clip or a queue truncation
     * restarts prefetch evaluation.
     */
    public boolean restartPrefetchEvaluation;
    /**
     * Not on the wire: number unknown. Whether that restart runs through the threadsafe call after
     * the lock is released, instead of the plain call inside it.
     */
    public boolean threadsafePrefetchRestart;
    /**
     * Not on the wire: number unknown. Whether a failed cache write evicts only when it reached the
     * segment's end (when false, a failure always evicts).
     */
    public boolean evictOnlyAtSegmentEnd;
    /** Not on the wire: number unknown. Whether cache writes place a segment at its segment offset. */
    public boolean useSegmentOffset;

    static {
        final MediaFetchColdConfigOuterClass$MediaFetchColdConfig defaultInstance = new MediaFetchColdConfigOuterClass$MediaFetchColdConfig();
        registerDefaultInstance(MediaFetchColdConfigOuterClass$MediaFetchColdConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MediaFetchColdConfigOuterClass$MediaFetchColdConfig() {
    }

    public static MediaFetchColdConfigOuterClass$MediaFetchColdConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaFetchColdConfigOuterClass$MediaFetchColdConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaFetchColdConfigOuterClass$MediaFetchColdConfig newInstance() {
        return new MediaFetchColdConfigOuterClass$MediaFetchColdConfig();
    }
}
