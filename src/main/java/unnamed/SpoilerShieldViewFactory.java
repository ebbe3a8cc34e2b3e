package unnamed;

import android.content.Context;

/**
 * Creates a new SpoilerShieldView from the supplied Context on each call.
 */
public final class SpoilerShieldViewFactory implements bugp {
  private final bugu contextProvider;

  public SpoilerShieldViewFactory(bugu contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new SpoilerShieldView((Context)this.contextProvider.get());
  }
}
