package unnamed;

/**
 * Factory for creating AdThumbnailOverlayPresenter instances.
 * Injects thumbnail view, image loader, and record store.
 */
public final class AggregateProvider implements Provider2 {
  private final InjectProvider dependencyA;
  private final InjectProvider dependencyB;
  private final InjectProvider dependencyC;

  public AggregateProvider(InjectProvider dependencyA, InjectProvider dependencyB, InjectProvider dependencyC) {
    this.dependencyA = dependencyA; // ThumbnailView
    this.dependencyB = dependencyB; // ImageLoader
    this.dependencyC = dependencyC; // FlagBuffer
  }

  @Override
  public final Object get() {
    // Every call resolves all dependencies again and returns a new presenter.
    ThumbnailView thumbnailView = (ThumbnailView) dependencyA.get();
    ImageLoader imageLoader = (ImageLoader) dependencyB.get();
    // C must be a DelegatingProvider; a null delegate throws IllegalStateException after A and B are
    // resolved.
    InjectProvider recordStoreDep = ((DelegatingProvider) dependencyC).delegate;
    if (recordStoreDep == null) {
      throw new IllegalStateException();
    }
    FlagBuffer recordStore = (FlagBuffer) recordStoreDep.get();
    return new AdThumbnailOverlayPresenter(thumbnailView, imageLoader, recordStore);
  }
}
