/*
 * Gathers fourteen DASH_WEBM_VP9_HDR itags whose names end in _ENC, from ULTRALOW to 4K, and
 * returns them as an unmodifiable set.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$5 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        // Unlike the eight one-per-tier entries of Itag$4, this list adds MQ and HQ forms at the
        // upper heights.
        hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_ULTRALOW_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_LOW_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_MED_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_HIGH_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_720P_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_1080P_ENC.itag);
        // From 1080P upward each height has plain, MQ and HQ forms, so the count is 5 single-form
        // tiers plus 3 x 3 = 14 add calls.
        hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_1080P_MQ_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_1080P_HQ_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_2K_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_2K_MQ_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_2K_HQ_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_4K_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_4K_MQ_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_4K_HQ_ENC.itag);
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
