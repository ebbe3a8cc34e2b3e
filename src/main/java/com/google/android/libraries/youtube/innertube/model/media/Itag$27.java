/*
 * Returns an unmodifiable set holding the _CENC forms of the two DASH_FMP4_AAC_51 itags, LOW and
 * HIGH, built in a local HashSet that nothing else references.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$27 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.add(ItagFormat.DASH_FMP4_AAC_51_LOW_CENC.itag);
        hashset.add(ItagFormat.DASH_FMP4_AAC_51_HIGH_CENC.itag);
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
