/*
 * Collects four DASH_FMP4 AAC itags into a read-only set: two HE_AAC entries at ULTRALOW_LQ and
 * LOW, then two plain AAC entries at MED and HIGH.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$24 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.add(ItagFormat.DASH_FMP4_HE_AAC_ULTRALOW_LQ.itag);
        hashset.add(ItagFormat.DASH_FMP4_HE_AAC_LOW.itag);
        hashset.add(ItagFormat.DASH_FMP4_AAC_MED.itag);
        hashset.add(ItagFormat.DASH_FMP4_AAC_HIGH.itag);
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
