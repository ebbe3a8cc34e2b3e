/*
 * Gathers the itag values of thirty-one unsuffixed DASH_WEBM_VP9 formats, from ULTRALOW_LQ up to
 * HIGHRES, and returns an unmodifiable view of the HashSet.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$3 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        // Four tiers below 406P come first (ULTRALOW_LQ, ULTRALOW, LOW and MED), with one form
        // each.
        hashset.add(ItagFormat.DASH_WEBM_VP9_ULTRALOW_LQ.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_ULTRALOW.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_LOW.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_MED.itag);
        // 406P has plain, MQ and HQ forms; after the single HIGH entry, 576P and 608P each add LQ,
        // plain, MQ and HQ.
        hashset.add(ItagFormat.DASH_WEBM_VP9_406P.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_406P_MQ.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_406P_HQ.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_HIGH.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_576P_LQ.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_576P.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_576P_MQ.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_576P_HQ.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_608P_LQ.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_608P.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_608P_MQ.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_608P_HQ.itag);
        // 720P adds LQ, plain, MQ, HFR and MQ_HFR, while 1080P has HQ in place of LQ; both give
        // five entries.
        hashset.add(ItagFormat.DASH_WEBM_VP9_720P_LQ.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_720P.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_720P_MQ.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_720P_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_720P_MQ_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_1080P.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_1080P_MQ.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_1080P_HQ.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_1080P_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_1080P_MQ_HFR.itag);
        // 2K and 4K each have plain and HFR forms, then HIGHRES closes the list: 4 + 3 + 1 + 4 + 4
        // + 5 + 5 + 4 + 1 = 31.
        hashset.add(ItagFormat.DASH_WEBM_VP9_2K.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_2K_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_4K.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_4K_HFR.itag);
        hashset.add(ItagFormat.DASH_WEBM_VP9_HIGHRES.itag);

        return DesugarCollections.unmodifiableSet(hashset);
    }

}
