/*
 * Collects nineteen DASH_WEBM_VP9 itags with the _ENC suffix, running from LOW to 4K_HFR, into an
 * unmodifiable set.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$6 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        // The list begins at LOW. No ULTRALOW or ULTRALOW_LQ _ENC constant is added, though the
        // unsuffixed VP9 list in Itag$3 has both.
        hashset.add(ItagFormat.DASH_WEBM_VP9_LOW_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_MED_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_HIGH_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_HIGH_MQ_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_HIGH_HQ_ENC.itag);
        // 720P and 1080P each carry five forms (plain, MQ, HQ, HFR and MQ_HFR), and 2K and 4K
        // carry plain and HFR, so with LOW, MED and three HIGH forms the total is 5 + 5 + 5 + 4 =
        // 19.
        hashset.add(ItagFormat.DASH_WEBM_VP9_720P_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_720P_MQ_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_720P_HQ_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_720P_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_720P_MQ_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_1080P_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_1080P_MQ_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_1080P_HQ_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_1080P_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_1080P_MQ_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_2K_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_2K_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_4K_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_4K_HFR_ENC.itag);
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
