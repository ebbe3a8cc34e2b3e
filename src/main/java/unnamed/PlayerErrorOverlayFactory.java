/*
 * Creates a new PlayerErrorOverlay bound to the injected context each time get() is called.
 */
package unnamed;

import android.content.Context;

public final class PlayerErrorOverlayFactory implements Provider2 {
  private final InjectProvider contextProvider;

  public PlayerErrorOverlayFactory(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new PlayerErrorOverlay((Context)this.contextProvider.get());
  }
}
