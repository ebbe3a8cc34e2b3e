/*
 * Builds a read-only set of forty VP9_CDM itags with no encryption suffix. Each height is offered
 * in up to three containers: DASH_WEBM, DASH_FMP4 and MEDIASAMPLE.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$7 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        // 384P and 512P each have one form in all three containers, three calls apiece.
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_384P.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_384P.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_384P.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_512P.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_512P.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_512P.itag);
        // 512P_MQ, 896P, 1536P and 2048P each add a plain and an HFR form in every container, six
        // calls per height.
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_512P_MQ.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_512P_MQ_HFR.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_512P_MQ.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_512P_MQ_HFR.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_512P_MQ.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_512P_MQ_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_896P.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_896P_HFR.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_896P.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_896P_HFR.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_896P.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_896P_HFR.itag);
        // For 1024P and 1024P_MQ, the DASH_FMP4 container appears only in its HFR form, so these
        // two heights contribute five calls each instead of six.
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1024P.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1024P_HFR.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_1024P_HFR.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_1024P.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_1024P_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1024P_MQ.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1024P_MQ_HFR.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_1024P_MQ_HFR.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_1024P_MQ.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_1024P_MQ_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1536P.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1536P_HFR.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_1536P.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_1536P_HFR.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_1536P.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_1536P_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_2048P.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_2048P_HFR.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_2048P.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_2048P_HFR.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_2048P.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_2048P_HFR.itag);

        // Summing gives 3 + 3 + 6 + 6 + 5 + 5 + 6 + 6 = 40 add calls. The 18 HFR members reappear
        // in Itag$46, and Itag$8 also adds MEDIASAMPLE_VP9_CDM_1536P_HFR.
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
