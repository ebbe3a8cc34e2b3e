/*
 * Returns a read-only set of two ULTRALOW_LQ audio itags, one HE_AAC and one OPUS. Itag$45 adds
 * the same two constants in the opposite order.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$32 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.add(ItagFormat.DASH_FMP4_HE_AAC_ULTRALOW_LQ.itag);
        hashset.add(ItagFormat.DASH_WEBM_OPUS_ULTRALOW_LQ.itag);
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
