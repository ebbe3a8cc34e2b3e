package unnamed;

import android.content.Context;

/**
 * Creates a new PlayerErrorOverlay from the supplied Context on each call.
 */
public final class PlayerErrorOverlayFactory implements bugp {
  private final bugu contextProvider;

  public PlayerErrorOverlayFactory(bugu contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new PlayerErrorOverlay((Context)this.contextProvider.get());
  }
}
