/*
 * Creates a new NerdStatsView bound to the injected context on each get() call.
 */
package unnamed;

import android.content.Context;

public final class NerdStatsViewFactory implements Provider2 {
  private final InjectProvider contextProvider;

  public NerdStatsViewFactory(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new NerdStatsView((Context)this.contextProvider.get());
  }
}
