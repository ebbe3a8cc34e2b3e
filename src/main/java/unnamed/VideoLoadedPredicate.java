package unnamed;

/**
 * Matches only VIDEO_WATCH_LOADED. It is used as the SequenceBuffer predicate in subscribe.
 */
public final class VideoLoadedPredicate implements Predicate2 {

  public VideoLoadedPredicate() {
    
  }

  @Override
  public final boolean test(Object object) {
    
    VideoState videoState = (VideoState)object;
    
    return videoState == VideoState.VIDEO_WATCH_LOADED;
  }
}
