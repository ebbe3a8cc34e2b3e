/*
 * Creates a new ThumbnailView bound to the injected context each time get() is called.
 */
package unnamed;

import android.content.Context;

public final class ThumbnailViewFactory implements Provider2 {
  private final InjectProvider contextProvider;

  public ThumbnailViewFactory(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new ThumbnailView((Context)this.contextProvider.get());
  }
}
