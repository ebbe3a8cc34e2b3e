/*
 * Returns a read-only set of twenty-nine VP9_CDM itags. In 28 of the 29, a DASH_WEBM _ENC name is
 * paired with a DASH_FMP4 _CBC_CENC name, height by height.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$8 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        // 384P and 512P contribute one pair each, the _ENC and _CBC_CENC forms without HFR, for
        // four calls in total.
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_384P_ENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_384P_CBC_CENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_512P_ENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_512P_CBC_CENC.itag);
        // From 512P_MQ up, each of six heights adds four calls, _ENC and _CBC_CENC with and
        // without HFR, for 6 x 4 = 24.
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_512P_MQ_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_512P_MQ_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_512P_MQ_CBC_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_512P_MQ_HFR_CBC_CENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_896P_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_896P_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_896P_CBC_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_896P_HFR_CBC_CENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1024P_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1024P_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_1024P_CBC_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_1024P_HFR_CBC_CENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1024P_MQ_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1024P_MQ_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_1024P_MQ_CBC_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_1024P_MQ_HFR_CBC_CENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1536P_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1536P_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_1536P_CBC_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_1536P_HFR_CBC_CENC.itag);
        // MEDIASAMPLE_VP9_CDM_1536P_HFR is the only constant here without an _ENC or _CBC_CENC
        // suffix and the only MEDIASAMPLE one. Itag$7 adds it too, so a union of both sets holds
        // it once.
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_1536P_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_2048P_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_2048P_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_2048P_CBC_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_2048P_HFR_CBC_CENC.itag);
        // The total is 4 + 24 + 1 = 29 add calls, giving at most 29 distinct entries.
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
