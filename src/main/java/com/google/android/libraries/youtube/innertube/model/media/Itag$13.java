/*
 * Gathers the itag values of twenty DASH_FMP4_AV1 formats whose names all end in _CENC and returns
 * them as an unmodifiable set view.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$13 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.add(ItagFormat.DASH_FMP4_AV1_ULTRALOW_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_LOW_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_MED_CENC.itag);
        // The layout differs from Itag$12: here HIGH, 720P, 1080P, 2K and 4K each carry plain, MQ
        // and HQ forms, and there is no 406P or 608P entry. This gives 3 single tiers + 5 x 3 + 8K
        // + HIGHRES = 20 calls.
        hashset.add(ItagFormat.DASH_FMP4_AV1_HIGH_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_HIGH_MQ_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_HIGH_HQ_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_720P_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_720P_MQ_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_720P_HQ_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_1080P_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_1080P_MQ_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_1080P_HQ_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_2K_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_2K_MQ_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_2K_HQ_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_4K_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_4K_MQ_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_4K_HQ_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_8K_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AV1_HIGHRES_CENC.itag);

        return DesugarCollections.unmodifiableSet(hashset);
    }
}
