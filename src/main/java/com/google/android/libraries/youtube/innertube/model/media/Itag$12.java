/*
 * Collects the itag values of twenty-one DASH_FMP4_AV1 formats, from ULTRALOW through HIGHRES,
 * into a HashSet and returns an unmodifiable view of it. No _CENC or _HDR names appear among them.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$12 extends Lazy
{

    @Override
    public final Object compute()
    {
        // A HashSet drops repeats, so the result has at most 21 entries; if two constants shared
        // one itag value, it would hold 20.
        HashSet hashset = new HashSet();

        hashset.add(ItagFormat.DASH_FMP4_AV1_ULTRALOW.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_LOW.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_MED.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_406P.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_406P_MQ.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_406P_HQ.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_HIGH.itag);
        // 608P has five variants here (LC, LQ, plain, MQ and HQ), against three each for 406P and
        // 1080P and two for 720P.
        hashset.add(ItagFormat.DASH_FMP4_AV1_608P_LC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_608P_LQ.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_608P.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_608P_MQ.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_608P_HQ.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_720P_LQ.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_720P.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_1080P.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_1080P_MQ.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_1080P_HQ.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_2K.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_4K.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_8K.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_HIGHRES.itag);

        return DesugarCollections.unmodifiableSet(hashset);
    }
}
