package unnamed;

/** Pairs an MDX session with its playback status. */
public final class MdxSessionPair {
  public final MdxSession session;
  public final VideoStage info;

  public MdxSessionPair(MdxSession session, VideoStage playbackStatus) {
    // Only playbackStatus is null-checked; session may be null.
    playbackStatus.getClass();
    this.session = session;
    this.info = playbackStatus;
  }
}
