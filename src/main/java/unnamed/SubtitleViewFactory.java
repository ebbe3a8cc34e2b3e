package unnamed;

/**
 * Returns the presenter's existing subtitleView rather than creating a view.
 */
public final class SubtitleViewFactory implements bugp {
  private final bugu presenterProvider;

  public SubtitleViewFactory(bugu presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final Object get() {
    return ((SubtitleTrackPresenter)this.presenterProvider.get()).subtitleView;
  }
}
