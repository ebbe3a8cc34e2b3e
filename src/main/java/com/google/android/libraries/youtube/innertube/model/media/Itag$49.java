/*
 * Collects ten DASH_WEBM_VP9 _ENC itags, limited to the 2K and 4K heights, and returns them
 * read-only.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$49 extends Lazy
{

  @Override
  public final Object compute()
  {
    HashSet hashset = new HashSet();
    // Itag$6 also adds these first four, the unsuffixed VP9 2K and 4K _ENC forms with and without
    // HFR. Itag$5 also adds the six HDR entries below, the plain, MQ and HQ forms at each height.
    hashset.add(ItagFormat.DASH_WEBM_VP9_2K_ENC.itag);
    hashset.add(ItagFormat.DASH_WEBM_VP9_2K_HFR_ENC.itag);
    hashset.add(ItagFormat.DASH_WEBM_VP9_4K_ENC.itag);
    hashset.add(ItagFormat.DASH_WEBM_VP9_4K_HFR_ENC.itag);
    hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_2K_ENC.itag);
    hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_2K_MQ_ENC.itag);
    hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_2K_HQ_ENC.itag);
    hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_4K_ENC.itag);
    hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_4K_MQ_ENC.itag);
    hashset.add(ItagFormat.DASH_WEBM_VP9_HDR_4K_HQ_ENC.itag);
    return DesugarCollections.unmodifiableSet(hashset);
  }

}
