/*
 * Lists the itag values of nine DASH_FMP4_AV1 formats that carry both _HDR and _CENC in their
 * names, from ULTRALOW to 8K, and returns them read-only.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

    public class Itag$15 extends Lazy
    {

        @Override
        public final Object compute()
        {
            HashSet hashset = new HashSet();
            hashset.add(ItagFormat.DASH_FMP4_AV1_ULTRALOW_HDR_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_AV1_LOW_HDR_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_AV1_MED_HDR_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_AV1_HIGH_HDR_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_AV1_720P_HDR_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_AV1_1080P_HDR_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_AV1_2K_HDR_CENC.itag);
            hashset.add(ItagFormat.DASH_FMP4_AV1_4K_HDR_CENC.itag);
            // The list stops at 8K. Itag$16 ends with HIGHRES_HDR, but no HIGHRES_HDR_CENC
            // constant is added here, so the two sets differ in size as well as in names.
            hashset.add(ItagFormat.DASH_FMP4_AV1_8K_HDR_CENC.itag);
            return DesugarCollections.unmodifiableSet(hashset);
        }
    }
