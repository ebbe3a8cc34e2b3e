/*
 * Builds an unmodifiable set from the itag values of ten DASH_FMP4_AV1 _HDR formats, spanning
 * ULTRALOW to HIGHRES.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

    public class Itag$16 extends Lazy
    {

        @Override
        public final Object compute()
        {
            // Each tier contributes a single _HDR constant with no MQ or HQ variants, so ten add
            // calls yield at most ten entries, and fewer only if some constants share an itag.
            HashSet hashset = new HashSet();
            hashset.add(ItagFormat.DASH_FMP4_AV1_ULTRALOW_HDR.itag);
            hashset.add(ItagFormat.DASH_FMP4_AV1_LOW_HDR.itag);
            hashset.add(ItagFormat.DASH_FMP4_AV1_MED_HDR.itag);
            hashset.add(ItagFormat.DASH_FMP4_AV1_HIGH_HDR.itag);
            hashset.add(ItagFormat.DASH_FMP4_AV1_720P_HDR.itag);
            hashset.add(ItagFormat.DASH_FMP4_AV1_1080P_HDR.itag);
            hashset.add(ItagFormat.DASH_FMP4_AV1_2K_HDR.itag);
            hashset.add(ItagFormat.DASH_FMP4_AV1_4K_HDR.itag);
            hashset.add(ItagFormat.DASH_FMP4_AV1_8K_HDR.itag);
            hashset.add(ItagFormat.DASH_FMP4_AV1_HIGHRES_HDR.itag);
            return DesugarCollections.unmodifiableSet(hashset);
        }

    }
