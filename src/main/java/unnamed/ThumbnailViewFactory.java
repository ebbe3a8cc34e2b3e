package unnamed;

import android.content.Context;

/**
 * Creates a new ThumbnailView from the supplied Context on every get().
 */
public final class ThumbnailViewFactory implements bugp {
  private final bugu contextProvider;

  public ThumbnailViewFactory(bugu contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new ThumbnailView((Context)this.contextProvider.get());
  }
}
