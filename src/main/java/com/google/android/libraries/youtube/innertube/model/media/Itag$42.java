/*
 * Returns a read-only set of three itags: RAW and the two THREEGPP_MPEG4SP_AAC formats. Itag$43
 * adds every one of them and extends the list with two MP4 entries.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$42 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.add(ItagFormat.RAW.itag);
        hashset.add(ItagFormat.THREEGPP_MPEG4SP_AAC.itag);
        hashset.add(ItagFormat.THREEGPP_MPEG4SP_AAC_HIGH.itag);
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
