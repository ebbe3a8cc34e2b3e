/*
 * Returns a read-only set of four DASH_WEBM_OPUS itags: ULTRALOW_LQ, LOW, HIGH and ULTRAHIGH,
 * skipping MED. Itag$36 skips LOW instead, and Itag$38 includes both.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$37 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.add(ItagFormat.DASH_WEBM_OPUS_ULTRALOW_LQ.itag);
        hashset.add(ItagFormat.DASH_WEBM_OPUS_LOW.itag);
        hashset.add(ItagFormat.DASH_WEBM_OPUS_HIGH.itag);
        hashset.add(ItagFormat.DASH_WEBM_OPUS_ULTRAHIGH.itag);
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
