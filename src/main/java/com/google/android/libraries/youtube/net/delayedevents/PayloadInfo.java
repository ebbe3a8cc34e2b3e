package com.google.android.libraries.youtube.net.delayedevents;

import unnamed.PayloadConfig;
import unnamed.PayloadOverride;

/**
 * What the delayed-event service knows about one payload: its config and, once
 * PayloadInfoMapper.onPayloadOverrides applies one, the override and the time it was applied.
 */
public class PayloadInfo {
    private final PayloadConfig config;
    private final PayloadOverride payloadOverride;
    private final long overrideTimeMillis;
    private final TierIndexMapper tierIndexMapper;

    /** Info for a payload config, with no override. */
    public PayloadInfo(PayloadConfig config, TierIndexMapper tierIndexMapper) {
        this.config = config;
        this.payloadOverride = null;
        this.overrideTimeMillis = 0;
        this.tierIndexMapper = tierIndexMapper;
    }

    /** Info for the same payload as base with the override applied at overrideTimeMillis. */
    public PayloadInfo(PayloadInfo base, PayloadOverride payloadOverride, long overrideTimeMillis,
            TierIndexMapper tierIndexMapper) {
        this.config = base.config;
        this.payloadOverride = payloadOverride;
        this.overrideTimeMillis = overrideTimeMillis;
        this.tierIndexMapper = tierIndexMapper;
    }

    /** The payload number, the key PayloadInfoMapper files this info under. */
    public int getKey() {
        return config.payloadNumber;
    }

    /** The override applied to this payload, or null when there is none. */
    public PayloadOverride getPayloadOverride() {
        return payloadOverride;
    }
}
