/*
 * Returns an unmodifiable set of two itags, DASH_FMP4_AAC_HIGH and DASH_WEBM_OPUS_ULTRAHIGH. It is
 * built in a HashSet, so a shared itag value would leave one entry.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$34 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.add(ItagFormat.DASH_FMP4_AAC_HIGH.itag);
        hashset.add(ItagFormat.DASH_WEBM_OPUS_ULTRAHIGH.itag);
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
