/*
 * Returns an unmodifiable set of the two DASH_FMP4_AAC_51 itags, LOW and HIGH; it is backed by a
 * HashSet, so iteration is not guaranteed to follow insertion order.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$26 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.add(ItagFormat.DASH_FMP4_AAC_51_LOW.itag);
        hashset.add(ItagFormat.DASH_FMP4_AAC_51_HIGH.itag);
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
