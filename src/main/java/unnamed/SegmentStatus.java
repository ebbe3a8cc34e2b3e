package unnamed;

/**
 * Status when trying to feed media codec for segment response
 */
enum SegmentStatus {
  SEGMENT_DONE,
  SEGMENT_NOT_READY,
  SEGMENT_CORRUPTED_DATA,
  FORCE_SKIP
}
