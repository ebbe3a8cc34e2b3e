package com.google.protos.youtube.api.innertube;

import unnamed.FieldlessMessage;

/**
 * The Envoy net fetch settings of the media fetch cold config, handed to the Envoy net fetch
 * factory. Its fields are not known from the tree (no field numbers appear anywhere), so it is
 * written with none in its message info: callers get the class, its default instance and parser.
 * The field below is a plain Java field (not on the wire: number unknown), the one its reader tests.
 */
public final class MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig extends FieldlessMessage {
    public static final MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Whether bandwidth reporting through SCONE is on. */
    public boolean sconeReportingEnabled;

    static {
        final MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig defaultInstance = new MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig();
        registerDefaultInstance(MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig() {
    }

    public static MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig newInstance() {
        return new MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig();
    }
}
