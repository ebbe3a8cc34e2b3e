/*
 * Returns a read-only set of five itags: RAW, THREEGPP_MPEG4SP_AAC and its HIGH form, plus
 * MP4_AVCBASE640_AAC and MP4_AVC720P_AAC. The add order interleaves MP4 and THREEGPP entries,
 * which has no effect because a HashSet keeps no insertion order.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$43 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.add(ItagFormat.RAW.itag);
        hashset.add(ItagFormat.THREEGPP_MPEG4SP_AAC.itag);
        hashset.add(ItagFormat.MP4_AVCBASE640_AAC.itag);
        hashset.add(ItagFormat.THREEGPP_MPEG4SP_AAC_HIGH.itag);
        hashset.add(ItagFormat.MP4_AVC720P_AAC.itag);
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
