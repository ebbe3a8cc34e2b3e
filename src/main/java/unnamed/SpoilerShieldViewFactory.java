/*
 * Creates a new SpoilerShieldView bound to the injected context on each get() call.
 */
package unnamed;

import android.content.Context;

public final class SpoilerShieldViewFactory implements Provider2 {
  private final InjectProvider contextProvider;

  public SpoilerShieldViewFactory(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new SpoilerShieldView((Context)this.contextProvider.get());
  }
}
