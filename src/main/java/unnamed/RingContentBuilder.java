/*
 * Builder holding a scalable ring drawable provider and a content description.
 */
package unnamed;

final class RingContentBuilder extends RingContentBuilderBase {
  public ScalableRingDrawableProvider scalableRingDrawableProvider;
  public String contentDescription;

  /**
   * Copies both fields from an existing value, which must be an AccountDisplayInfo or the cast
   * throws.
   */
  public RingContentBuilder(RingContentBase from) {
    super();
    AccountDisplayInfo info = (AccountDisplayInfo) from;
    this.scalableRingDrawableProvider = info.scalableRingDrawableProvider;
    this.contentDescription = info.contentDescription;
  }

  /**
   * Leaves both fields null.
   */
  public RingContentBuilder() {
    super(0);
  }
}
