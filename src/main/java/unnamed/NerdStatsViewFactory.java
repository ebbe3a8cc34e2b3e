package unnamed;

import android.content.Context;

/**
 * Creates a new NerdStatsView from the supplied Context on each call.
 */
public final class NerdStatsViewFactory implements bugp {
  private final bugu contextProvider;

  public NerdStatsViewFactory(bugu contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new NerdStatsView((Context)this.contextProvider.get());
  }
}
