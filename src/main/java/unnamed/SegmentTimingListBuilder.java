package unnamed;

public final class SegmentTimingListBuilder extends GeneratedMessageLiteBuilder implements bdiw {
  /**
   * Builds SegmentTimingList messages, starting from its shared default instance.
   */
  public SegmentTimingListBuilder() {
    super(SegmentTimingList.defaultInstance);
  }
}
