/*
 * Returns the five DASH_WEBM_OPUS itags from ULTRALOW_LQ to ULTRAHIGH as an unmodifiable set. It
 * is a superset of the sets built by Itag$36 and Itag$37, each of which drops one middle tier.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$38 extends Lazy
{

    @Override
    public final Object compute()
    {
      HashSet hashset = new HashSet();
        hashset.add(ItagFormat.DASH_WEBM_OPUS_ULTRALOW_LQ.itag);
        hashset.add(ItagFormat.DASH_WEBM_OPUS_LOW.itag);
        hashset.add(ItagFormat.DASH_WEBM_OPUS_MED.itag);
        hashset.add(ItagFormat.DASH_WEBM_OPUS_HIGH.itag);
        hashset.add(ItagFormat.DASH_WEBM_OPUS_ULTRAHIGH.itag);
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
