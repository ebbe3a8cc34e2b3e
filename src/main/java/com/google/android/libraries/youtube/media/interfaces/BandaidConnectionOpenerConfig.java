/*
 * Holds the nine settings of a connection opener: millisecond thresholds and intervals, a prewarm
 * connection cap, a subdomain flag, one redirector URI and a list of them, plus a list of
 * connection types. The constructor stores each argument once, the getters hand the stored values
 * back unchanged, and toString prints every field in constructor order. Nothing is validated or
 * copied, so the config's contents are exactly what the caller passed in.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;

public final class BandaidConnectionOpenerConfig {
    final long bandaidOpenerInactiveStopThresholdMs;
    final long openedConnectionFudgeMs;
    final int maxPrewarmConnections;
    final long randomizeRedirectorUriIdParamIntervalMs;
    final boolean useA1Subdomain;
    final long pingIntervalMs;
    final String redirectorUri;
    /**
     * Raw ArrayList kept by reference; the getter returns this same list, so changes made through
     * it show up in this config and in toString.
     */
    final ArrayList redirectorUris;
    /**
     * Also shared by reference, like redirectorUris; a null passed in is stored and returned as
     * null.
     */
    final ArrayList prewarmOnlyWhenNetworkActiveConnectionTypes;

    /**
     * The parameter order differs from the field declaration order, and three leading long
     * arguments sit side by side, so swapping two of them still compiles; match callers by
     * position carefully.
     */
    public BandaidConnectionOpenerConfig(final long openedConnectionFudgeMs, final long randomizeRedirectorUriIdParamIntervalMs, final long bandaidOpenerInactiveStopThresholdMs, final int maxPrewarmConnections, final ArrayList prewarmOnlyWhenNetworkActiveConnectionTypes, final boolean useA1Subdomain, final long pingIntervalMs, final String redirectorUri, final ArrayList redirectorUris) {
        this.openedConnectionFudgeMs = openedConnectionFudgeMs;
        this.randomizeRedirectorUriIdParamIntervalMs = randomizeRedirectorUriIdParamIntervalMs;
        this.bandaidOpenerInactiveStopThresholdMs = bandaidOpenerInactiveStopThresholdMs;
        this.maxPrewarmConnections = maxPrewarmConnections;
        this.prewarmOnlyWhenNetworkActiveConnectionTypes = prewarmOnlyWhenNetworkActiveConnectionTypes;
        this.useA1Subdomain = useA1Subdomain;
        this.pingIntervalMs = pingIntervalMs;
        this.redirectorUri = redirectorUri;
        this.redirectorUris = redirectorUris;
    }

    public final long getBandaidOpenerInactiveStopThresholdMs() {
        return this.bandaidOpenerInactiveStopThresholdMs;
    }

    public final int getMaxPrewarmConnections() {
        return this.maxPrewarmConnections;
    }

    public final long getOpenedConnectionFudgeMs() {
        return this.openedConnectionFudgeMs;
    }

    public final long getPingIntervalMs() {
        return this.pingIntervalMs;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that mutate it change this config.
     */
    public final ArrayList getPrewarmOnlyWhenNetworkActiveConnectionTypes() {
        return this.prewarmOnlyWhenNetworkActiveConnectionTypes;
    }

    public final long getRandomizeRedirectorUriIdParamIntervalMs() {
        return this.randomizeRedirectorUriIdParamIntervalMs;
    }

    public final String getRedirectorUri() {
        return this.redirectorUri;
    }

    public final ArrayList getRedirectorUris() {
        return this.redirectorUris;
    }

    public final boolean getUseA1Subdomain() {
        return this.useA1Subdomain;
    }

    /**
     * The StringBuilder capacity is only an initial sizing hint computed from the two list
     * strings; the builder grows if the text is longer, so it affects allocation, not output.
     */
    @Override
    public final String toString() {
        final ArrayList redirectorUris = this.redirectorUris;
        // String.valueOf turns a null list into the text "null" instead of throwing, and that
        // length feeds the capacity sum.
        final String value = String.valueOf(this.prewarmOnlyWhenNetworkActiveConnectionTypes);
        final String value2 = String.valueOf(redirectorUris);
        return new StringBuilder(462 + value.length() + value2.length()).append("BandaidConnectionOpenerConfig{openedConnectionFudgeMs=").append(this.openedConnectionFudgeMs).append(",randomizeRedirectorUriIdParamIntervalMs=").append(this.randomizeRedirectorUriIdParamIntervalMs).append(",bandaidOpenerInactiveStopThresholdMs=").append(this.bandaidOpenerInactiveStopThresholdMs).append(",maxPrewarmConnections=").append(this.maxPrewarmConnections).append(",prewarmOnlyWhenNetworkActiveConnectionTypes=").append(value).append(",useA1Subdomain=").append(this.useA1Subdomain).append(",pingIntervalMs=").append(this.pingIntervalMs).append(",redirectorUri=").append(this.redirectorUri).append(",redirectorUris=").append(value2).append("}").toString();
    }
}
