package com.google.protos.youtube.api.innertube;

import unnamed.FieldlessMessage;

/**
 * The server readahead settings of the media common config: whether the server paces the client's
 * loading, and the next-request policy to start from. Its fields are not known from the tree (no
 * field numbers appear anywhere), so it is written with none in its message info: callers get the
 * class, its default instance and parser. The fields below are plain Java fields (not on the wire:
 * numbers unknown), the ones its reader takes; they keep their defaults.
 */
public final class MediaCommonConfigOuterClass$ServerReadaheadConfig extends FieldlessMessage {
    public static final MediaCommonConfigOuterClass$ServerReadaheadConfig DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Whether server readahead is on. */
    public boolean enabled;
    /** Not on the wire: number unknown. The initial next-request policy; null when unset. */
    public NextRequestPolicyOuterClass$NextRequestPolicy nextRequestPolicy;

    static {
        final MediaCommonConfigOuterClass$ServerReadaheadConfig defaultInstance = new MediaCommonConfigOuterClass$ServerReadaheadConfig();
        registerDefaultInstance(MediaCommonConfigOuterClass$ServerReadaheadConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MediaCommonConfigOuterClass$ServerReadaheadConfig() {
    }

    public static MediaCommonConfigOuterClass$ServerReadaheadConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaCommonConfigOuterClass$ServerReadaheadConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaCommonConfigOuterClass$ServerReadaheadConfig newInstance() {
        return new MediaCommonConfigOuterClass$ServerReadaheadConfig();
    }
}
