package com.google.protos.youtube.api.innertube;

import unnamed.FieldlessMessage;

/**
 * The manifestless windowed-live config message (held by the player config as
 * manifestlessWindowedLiveConfig): the live window's start and end times, in milliseconds.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire. Not on the wire (numbers unknown): startTimeMs and endTimeMs, plain Java fields that
 * stay at their defaults (0).
 */
public final class ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig extends FieldlessMessage {
    public static final ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig DEFAULT_INSTANCE;

    /** Not on the wire: presence bits; bit 2 separates WINDOWED_LIVE from plain LIVE. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public long startTimeMs;
    /** Not on the wire: number unknown. */
    public long endTimeMs;

    static {
        final ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig defaultInstance = new ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig();
        registerDefaultInstance(ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig() {
    }

    public static ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig newInstance() {
        return new ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig();
    }
}
