/*
 * Immutable record of a cached ad: a source request id, an ingestion time in epoch milliseconds,
 * an immutable list of slot renderers and a SlotRenderer cache context. The AdPlaybackData getters
 * map onto these as getAdBreakId, getDurationMs, getBreakInfo and getSlotDetails. equals compares
 * all four against any AdPlaybackData through those getters.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class CachedAd extends AdPlaybackData {
  private final String sourceAdRequestId;
  private final long ingestionTimeEpochMillis;
  private final ImmutableList adSlotRenderers;
  private final SlotRenderer cacheContext;

  /**
   * Nothing is null-checked here, yet equals, hashCode and toString dereference sourceAdRequestId,
   * adSlotRenderers and cacheContext, so those must be non-null.
   */
  public CachedAd(String sourceAdRequestId,
                  long ingestionTimeEpochMillis,
                  ImmutableList adSlotRenderers,
                  SlotRenderer cacheContext) {
    this.sourceAdRequestId = sourceAdRequestId;
    this.ingestionTimeEpochMillis = ingestionTimeEpochMillis;
    this.adSlotRenderers = adSlotRenderers;
    this.cacheContext = cacheContext;
  }

  /**
   * Returns the stored ingestion time in epoch milliseconds.
   */
  public final long getDurationMs() {
    return this.ingestionTimeEpochMillis;
  }

  public final ImmutableList getBreakInfo() {
    return this.adSlotRenderers;
  }

  public final SlotRenderer getSlotDetails() {
    return this.cacheContext;
  }

  public final String getAdBreakId() {
    return this.sourceAdRequestId;
  }

  public final boolean equals(Object obj) {
    boolean h2;

    if (obj == this) {
      h2 = true;
      return h2;
    } else {
        boolean mustEqual = obj instanceof AdPlaybackData;
        if (mustEqual) {
          AdPlaybackData cachedAd = (AdPlaybackData)obj;
          // Renderers are compared element by element, as List.equals does; hashCode uses
          // adSlotRenderers.hashCode.
          if (this.sourceAdRequestId.equals(cachedAd.getAdBreakId()) && this.ingestionTimeEpochMillis == cachedAd.getDurationMs() && this.adSlotRenderers.equals(cachedAd.getBreakInfo()) && this.cacheContext.equals(cachedAd.getSlotDetails()))  {
            h2 = true;
            return h2;
          }
        }

        h2 = false;
    }

    return h2;
  }

  public final int hashCode() {
    int h3 = 1000003;
    int h4 = this.sourceAdRequestId.hashCode();
    long h5 = this.ingestionTimeEpochMillis;
    // Folds the 64-bit time into an int the way Long.hashCode does: for example, 0x100000002 gives
    // high word 1 xor low word 2 = 3.
    int h2 = (int)(h5 >>> 32 ^ h5);
    return (((h4 ^ h3) * h3 ^ h2) * h3 ^ this.adSlotRenderers.hashCode()) * h3 ^ this.cacheContext.hashCode();
  }

  public final String toString() {
    SlotRenderer h3 = this.cacheContext;
    String h4 = this.adSlotRenderers.toString();
    String h5 = h3.toString();
    String h6 = this.sourceAdRequestId;
    long h2 = this.ingestionTimeEpochMillis;

    return "CachedAd{sourceAdRequestId=" + h6 + ", ingestionTimeEpochMillis=" + h2 + ", adSlotRenderers=" + h4 + ", cacheContext=" + h5 + "}";
  }
}
