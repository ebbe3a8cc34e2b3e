/*
 * Collects eight DASH_WEBM_VP9_HDR itags, one per tier from ULTRALOW through 4K, and returns them
 * read-only.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$4 extends Lazy
{
  @Override
  public final Object compute()
  {
    HashSet hashset = new HashSet();
    hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_ULTRALOW.itag);
    hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_LOW.itag);
    hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_MED.itag);
    hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_HIGH.itag);
    hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_720P.itag);
    hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_1080P.itag);
    hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_2K.itag);
    // The list ends at 4K with no MQ, HQ or _ENC variants. Itag$5 holds the _ENC forms, which add
    // MQ and HQ at 1080P, 2K and 4K.
    hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_4K.itag);

    return DesugarCollections.unmodifiableSet(hashset);
  }

}
