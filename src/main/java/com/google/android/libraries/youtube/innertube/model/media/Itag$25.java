/*
 * Returns a read-only set of three _CENC AAC itags: HE_AAC_LOW, AAC_MED and AAC_HIGH. It has no
 * ULTRALOW_LQ entry, unlike the four in Itag$24.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$25 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.add(ItagFormat.DASH_FMP4_HE_AAC_LOW_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AAC_MED_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AAC_HIGH_CENC.itag);
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
