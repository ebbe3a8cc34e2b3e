/*
 * Maps payload numbers to PayloadInfo settings, seeded from the delayed-event config and updated
 * by overrides. Lookups first test a 64-bit filter, then read a SparseArray that is replaced
 * copy-on-write, so readers never see a partly built array. Numbers with no entry get an enabled
 * default whose payload number is -1.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import android.util.SparseArray;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.PayloadConfig;
import unnamed.PayloadConfigBuilder;
import unnamed.PayloadOverride;

public class PayloadInfoMapper {
    private final PayloadInfo defaultPayloadInfo;
    /**
     * Bit (key & 63) is set for each stored key; a clear bit proves the key is absent, a set bit
     * only means it may be present.
     */
    private volatile long fancyBloomFilterForPayloadInfo;
    volatile SparseArray payloadInfoByNumber;
    private final TierIndexMapper tierIndexMapper;

    public PayloadInfoMapper(TierIndexMapper tierIndexMapper, NetDelayedEventConfig netDelayedEventConfig) {
        this.tierIndexMapper = tierIndexMapper;
        this.payloadInfoByNumber = new SparseArray();
        // Builds the fallback config: payloadNumber -1 and enabled true, each with its presence
        // bit (1 and 2) set.
        PayloadConfigBuilder builder = (PayloadConfigBuilder) PayloadConfig.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        PayloadConfig payloadConfig = (PayloadConfig) builder.instance;
        payloadConfig.presenceBits |= 1;
        payloadConfig.payloadNumber = -1;
        builder.copyOnWrite();
        PayloadConfig payloadConfig2 = (PayloadConfig) builder.instance;
        payloadConfig2.presenceBits |= 2;
        payloadConfig2.enabled = true;
        this.defaultPayloadInfo = new PayloadInfo((PayloadConfig) builder.build(), tierIndexMapper);
        ArrayList arrayList = new ArrayList();
        Iterator it = netDelayedEventConfig.getEventLoggingConfig().payloadConfigs.iterator();
        while (it.hasNext()) {
            PayloadConfig payloadConfig3 = (PayloadConfig) it.next();
            // Null entries in the configured list are skipped rather than stored.
            if (payloadConfig3 != null) {
                arrayList.add(new PayloadInfo(payloadConfig3, tierIndexMapper));
            }
        }
        applyChangesToAtomicPayloadCaseFromNumber(arrayList);
    }

    /**
     * Merges the given infos into a copy of the current array. Later items with the same key
     * replace earlier ones, and keys are only ever added or replaced, never removed.
     */
    public void applyChangesToAtomicPayloadCaseFromNumber(List list) {
        if (list.isEmpty()) {
            return;
        }
        SparseArray sparseArray = (SparseArray) this.payloadInfoByNumber.clone();
        // Starting from the current filter keeps the bits of keys already stored.
        long j = this.fancyBloomFilterForPayloadInfo;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PayloadInfo payloadInfo = (PayloadInfo) it.next();
            int key = payloadInfo.getKey();
            sparseArray.put(key, payloadInfo);
            // Example: keys 6 and 70 both set bit 6, since 70 & 63 = 6; key -1 sets bit 63.
            j |= 1L << (key & 63);
        }
        // Set every bit while the array is swapped so concurrent lookups fall through to the array.
        this.fancyBloomFilterForPayloadInfo = -1L;
        this.payloadInfoByNumber = sparseArray;
        this.fancyBloomFilterForPayloadInfo = j;
    }

    public PayloadInfo findPayloadInfo(int i) {
        // Example: with only key 70 stored, a lookup of 6 passes the filter but the array returns
        // null, so the default is returned.
        if ((this.fancyBloomFilterForPayloadInfo & (1L << (i & 63))) == 0) {
            return this.defaultPayloadInfo;
        }
        PayloadInfo payloadInfo = (PayloadInfo) this.payloadInfoByNumber.get(i);
        return payloadInfo == null ? this.defaultPayloadInfo : payloadInfo;
    }

    PayloadInfo getDefaultPayloadInfo() {
        return this.defaultPayloadInfo;
    }

    public void onPayloadOverrides(List list, long j) {
        if (list.isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PayloadOverride payloadOverride = (PayloadOverride) it.next();
            PayloadConfig payloadConfig = payloadOverride.config;
            if (payloadConfig == null) {
                payloadConfig = PayloadConfig.DEFAULT_INSTANCE;
            }
            // An override without a config is matched by the default config's payload number.
            PayloadInfo findPayloadInfo = findPayloadInfo(payloadConfig.payloadNumber);
            // Overrides equal to the one already applied are dropped; if none remain, the apply
            // call returns without touching shared state.
            if (!payloadOverride.equals(findPayloadInfo.getPayloadOverride())) {
                arrayList.add(new PayloadInfo(findPayloadInfo, payloadOverride, j, this.tierIndexMapper));
            }
        }
        applyChangesToAtomicPayloadCaseFromNumber(arrayList);
    }
}
