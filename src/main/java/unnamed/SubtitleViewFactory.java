/*
 * Returns the subtitleView field held by the SubtitleTrackPresenter instead of creating a view.
 */
package unnamed;

public final class SubtitleViewFactory implements Provider2 {
  private final InjectProvider presenterProvider;

  public SubtitleViewFactory(InjectProvider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final Object get() {
    return ((SubtitleTrackPresenter)this.presenterProvider.get()).subtitleView;
  }
}
