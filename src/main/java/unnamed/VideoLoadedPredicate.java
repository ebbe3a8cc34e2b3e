/*
 * Passes only values equal to the VIDEO_WATCH_LOADED stage, so the stream reacts only to loaded
 * watch pages.
 */
package unnamed;

public final class VideoLoadedPredicate implements Predicate2 {

  public VideoLoadedPredicate() {
    
  }

  @Override
  public final boolean test(Object object) {
    
    SequencerStage videoState = (SequencerStage)object;
    
    return videoState == SequencerStage.VIDEO_WATCH_LOADED;
  }
}
