/*
 * Creates a new PlayerOverlayImageView bound to the injected context each time get() is called.
 */
package unnamed;

import android.content.Context;

public final class PlayerOverlayImageViewFactory implements Provider2 {
  private final InjectProvider contextProvider;

  public PlayerOverlayImageViewFactory(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new PlayerOverlayImageView((Context)this.contextProvider.get());
  }
}
