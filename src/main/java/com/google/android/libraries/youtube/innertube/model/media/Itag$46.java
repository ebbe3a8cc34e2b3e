/*
 * Builds a read-only set from fifty-two add calls. Each call names a constant with HFR in its
 * name, drawn from H264, VP9 and VP9_CDM formats in unsuffixed, _ENC and _CENC variants.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$46 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        // Six unsuffixed H264 HFR entries at 720P, 1080P, 2K and 4K, matching the HFR members of
        // Itag$2.
        hashset.add(ItagFormat.DASH_FMP4_H264_720P_HFR.itag);
        hashset.add(ItagFormat.DASH_FMP4_H264_720P_MQ_HFR.itag);
        hashset.add(ItagFormat.DASH_FMP4_H264_1080P_HFR.itag);
        hashset.add(ItagFormat.DASH_FMP4_H264_1080P_MQ_HFR.itag);
        hashset.add(ItagFormat.DASH_FMP4_H264_2K_HFR.itag);
        hashset.add(ItagFormat.DASH_FMP4_H264_4K_HFR.itag);
        // The six DASH_WEBM_VP9 HFR constants use the same heights and the same MQ pattern as the
        // H264 block above.
        hashset.add(ItagFormat.DASH_WEBM_VP9_720P_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_720P_MQ_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_1080P_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_1080P_MQ_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_2K_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_4K_HFR.itag);
        // Only four H264 _CENC HFR constants are added, at 720P and 1080P; they are the same four
        // HFR entries found in Itag$19.
        hashset.add(ItagFormat.DASH_FMP4_H264_720P_HFR_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_H264_720P_MQ_HFR_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_H264_1080P_HFR_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_H264_1080P_MQ_HFR_CENC.itag);
        // Six VP9 HFR_ENC constants, matching the HFR entries added by Itag$6.
        hashset.add(ItagFormat.DASH_WEBM_VP9_720P_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_720P_MQ_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_1080P_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_1080P_MQ_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_2K_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_4K_HFR_ENC.itag);
        // The CDM block adds each of six heights (512P_MQ, 896P, 1024P, 1024P_MQ, 1536P and 2048P)
        // in three containers (DASH_WEBM, DASH_FMP4 and MEDIASAMPLE), for 6 x 3 = 18 calls. There
        // is no 384P or plain 512P entry, and these 18 are exactly the HFR members of Itag$7.
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_512P_MQ_HFR.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_512P_MQ_HFR.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_512P_MQ_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_896P_HFR.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_896P_HFR.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_896P_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1024P_HFR.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_1024P_HFR.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_1024P_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1024P_MQ_HFR.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_1024P_MQ_HFR.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_1024P_MQ_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1536P_HFR.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_1536P_HFR.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_1536P_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_2048P_HFR.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_2048P_HFR.itag);
        hashset.add(ItagFormat.MEDIASAMPLE_VP9_CDM_2048P_HFR.itag);
        // The encrypted CDM block pairs a DASH_WEBM _ENC constant with a DASH_FMP4 _CBC_CENC one
        // for the same six heights, 12 calls with no MEDIASAMPLE form. Across all blocks the total
        // is 6 + 6 + 4 + 6 + 18 + 12 = 52.
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_512P_MQ_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_512P_MQ_HFR_CBC_CENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_896P_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_896P_HFR_CBC_CENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1024P_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_1024P_HFR_CBC_CENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1024P_MQ_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_1024P_MQ_HFR_CBC_CENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_1536P_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_1536P_HFR_CBC_CENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_CDM_2048P_HFR_ENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_VP9_CDM_2048P_HFR_CBC_CENC.itag);
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
