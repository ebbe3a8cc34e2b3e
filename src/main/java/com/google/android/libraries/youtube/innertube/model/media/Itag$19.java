/*
 * Collects sixteen DASH_FMP4_H264 formats whose names end in _CENC into an unmodifiable itag set,
 * covering ULTRALOW through 1080P.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

    public class Itag$19 extends Lazy
    {

        @Override
        public final Object compute()
        {
            HashSet hashset = new HashSet();
            hashset.add(ItagFormat.DASH_FMP4_H264_ULTRALOW_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_LOW_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_MED_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_HIGH_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_HIGH_MQ_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_HIGH_HQ_CENC.itag);
            // 720P and 1080P each list plain, MQ, HFR, MQ_HFR and HQ forms, five apiece, while
            // HIGH has plain, MQ and HQ only.
            hashset.add(ItagFormat.DASH_FMP4_H264_720P_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_720P_MQ_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_720P_HFR_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_720P_MQ_HFR_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_720P_HQ_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_1080P_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_1080P_MQ_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_1080P_HFR_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_1080P_MQ_HFR_CENC.itag);
            // No 2K or 4K _CENC constant is added, unlike the unsuffixed H264 list in Itag$2,
            // which runs to 4K_HFR, so membership checks for those heights find nothing here.
            hashset.add(ItagFormat.DASH_FMP4_H264_1080P_HQ_CENC.itag);
            return DesugarCollections.unmodifiableSet(hashset);
        }

    }
