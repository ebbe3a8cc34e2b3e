/*
 * Returns a read-only set of the OPUS and HE_AAC ULTRALOW_LQ itags. It holds the same elements as
 * Itag$32, since only the add order differs.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$45 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.add(ItagFormat.DASH_WEBM_OPUS_ULTRALOW_LQ.itag);
        hashset.add(ItagFormat.DASH_FMP4_HE_AAC_ULTRALOW_LQ.itag);
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
