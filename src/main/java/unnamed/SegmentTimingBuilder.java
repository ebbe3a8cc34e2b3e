package unnamed;

public final class SegmentTimingBuilder extends GeneratedMessageLiteBuilder implements bdiw {
  /**
   * Builds SegmentTiming messages, starting from its shared default instance.
   */
  public SegmentTimingBuilder() {
    super(SegmentTiming.defaultInstance);
  }
}
