/*
 * Adds ad-request fields to a cache key, so ad player requests are cached separately from content
 * requests. It uses the system and instream codes computed in AdParamsListener, along with the
 * ad's key as hostVideoId.
 */
package unnamed;

import com.google.android.libraries.youtube.net.CacheKeyBuilder;

public final class AdRequestCacheKeyContributor implements CacheKeyContributor {
  public final AdParamsListener adParams;
  public final int adSystemType;
  public final int instreamType;

  public AdRequestCacheKeyContributor(AdParamsListener adParams,
      int adSystemType, int instreamType) {
    this.adParams = adParams;
    this.adSystemType = adSystemType;
    this.instreamType = instreamType;
  }

  @Override
  public void contribute(CacheKeyBuilder builder) {
    builder.put("isAdRequest", true);
    builder.put("adType", 2L);
    // The stored codes are one-based and are written zero-based; for example, a skippable ad's
    // instreamType of 2 is written as 1.
    int adSystemCode = adSystemType - 1;
    builder.put("adSystem", adSystemCode);
    int streamType = instreamType - 1;
    builder.put("instreamType", streamType);
    builder.put("hostVideoId", adParams.ad.adKey);
  }
}
