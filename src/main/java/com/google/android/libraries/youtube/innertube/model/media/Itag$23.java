/*
 * Returns an unmodifiable set of three itag values, those of the DASH_FMP4_USAC_XHEAAC formats at
 * ULTRALOW, LOW and MED; no higher tier is included.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$23 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.add(ItagFormat.DASH_FMP4_USAC_XHEAAC_ULTRALOW.itag);
        hashset.add(ItagFormat.DASH_FMP4_USAC_XHEAAC_LOW.itag);
        hashset.add(ItagFormat.DASH_FMP4_USAC_XHEAAC_MED.itag);
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
