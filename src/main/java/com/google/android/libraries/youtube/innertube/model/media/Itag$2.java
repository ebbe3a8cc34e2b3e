/*
 * Gathers the itag values of seventeen unsuffixed DASH_FMP4_H264 formats, from ULTRALOW_LQ to
 * 4K_HFR, into a HashSet and returns it as an unmodifiable view.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

    public class Itag$2 extends Lazy
    {

        @Override
        public final Object compute()
        {
            HashSet hashset = new HashSet();
            // ULTRALOW_LQ is the lowest entry; Itag$44 pairs this same constant with its VP9
            // counterpart.
            hashset.add(ItagFormat.DASH_FMP4_H264_ULTRALOW_LQ.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_ULTRALOW.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_LOW.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_MED.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_HIGH.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_720P.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_720P_MQ.itag);
            // 720P and 1080P each add plain, MQ, HFR and MQ_HFR forms, while 2K and 4K add only
            // plain and HFR, giving 5 + 4 + 4 + 4 = 17 add calls.
            hashset.add(ItagFormat.DASH_FMP4_H264_720P_HFR.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_720P_MQ_HFR.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_1080P.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_1080P_MQ.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_1080P_HFR.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_1080P_MQ_HFR.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_2K.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_2K_HFR.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_4K.itag);
            hashset.add(ItagFormat.DASH_FMP4_H264_4K_HFR.itag);
            return DesugarCollections.unmodifiableSet(hashset);
        }
    }
