package unnamed;

/**
 * Playback state the lens (annotation) controllers share: the last timing, the lens mode, the start time of
 * the synced session and a cached value with its validity flag. Only members whose types the tree pins are here.
 */
public final class LensPlaybackState {
  /** The last timing bound by SyncAnnotationsController. */
  public TimingSnapshot timingSnapshot;
  /** The lens mode set by SyncAnnotationsController. */
  public int mode;
  /** Start time stored with the first successful sync after a resume. */
  public long startTimeMs;
  /** Whether cachedValue holds a current value; cleared by WatchNextLensPresenter. */
  public boolean cacheValid;
}
