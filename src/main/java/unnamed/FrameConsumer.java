package unnamed;

/** Takes the release time (ns) of each video frame about to be rendered, with its presentation time (us). */
public interface FrameConsumer {
  void record(long releaseTimeNs, long presentationTimeUs);
}
