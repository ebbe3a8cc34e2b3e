package unnamed;

/**
 * What a BrowsePresenter flushes before it switches its selected page (LibraryFragment passes itself).
 */
public interface FrameScheduler {
  void flush();
}
