package unnamed;

import android.content.Context;

/**
 * Creates a new PlayerOverlayImageView from the supplied Context on each call.
 */
public final class PlayerOverlayImageViewFactory implements bugp {
  private final bugu contextProvider;

  public PlayerOverlayImageViewFactory(bugu contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new PlayerOverlayImageView((Context)this.contextProvider.get());
  }
}
