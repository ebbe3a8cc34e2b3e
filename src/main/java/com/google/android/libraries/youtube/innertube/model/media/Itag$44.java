/*
 * Returns a read-only set of the two ULTRALOW_LQ video itags, the VP9 one from DASH_WEBM and the
 * H264 one from DASH_FMP4.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$44 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.add(ItagFormat.DASH_WEBM_VP9_ULTRALOW_LQ.itag);
        hashset.add(ItagFormat.DASH_FMP4_H264_ULTRALOW_LQ.itag);
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
