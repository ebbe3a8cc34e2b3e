/*
 * Adds up consumed amounts and reports whether more remain. The direction picks both the argument
 * and the limit: direction 1 counts secondary against maxCount, and any other value counts primary
 * against minCount.
 */
package unnamed;

public final class CountingCursor implements OffsetTracker {
  private int consumed;
  private final int minCount;
  private final int maxCount;
  private final int direction;
  
  public CountingCursor(int minCount, int maxCount, int direction) {
    this.minCount = minCount;
    this.maxCount = maxCount;
    this.direction = direction;
  }
  
  @Override
  public final int getOffset() {
    return this.consumed;
  }
  
  @Override
  public final void advance(RenderInfo renderInfo, int primary, int secondary) {
    int direction = this.direction;
    if (1 == direction) {
      primary = secondary;
    }
    // Example: with direction 1 and maxCount 300, two advances of 120 give 240 and hasMore stays
    // true; a third advance gives 360 and it turns false.
    this.consumed += primary;
  }
  
  @Override
  public final boolean hasMore() {
    int limit;
    if (this.direction == 1) {
      limit = this.maxCount;
    } else {
      limit = this.minCount;
    }
    return this.consumed < limit;
  }
}
