/*
 * Builds a read-only set of four itags: HE_AAC_LOW in both its unsuffixed and _CENC forms, plus
 * the DASH_WEBM_OPUS LOW and MED entries. Suffixed and unsuffixed constants sit together in the
 * same set.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$33 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.add(ItagFormat.DASH_FMP4_HE_AAC_LOW.itag);
        hashset.add(ItagFormat.DASH_FMP4_HE_AAC_LOW_CENC.itag);
        hashset.add(ItagFormat.DASH_WEBM_OPUS_LOW.itag);
        hashset.add(ItagFormat.DASH_WEBM_OPUS_MED.itag);
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
