/*
 * Builds a ViewportDimensionsExtractor backed by a full-screen viewport dimensions supplier for
 * the Context reached through the bufy context provider. Each get creates a new supplier and
 * extractor. The provider casts mean that other provider types throw ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.media.view.FullScreenViewportDimensionsSupplier;

public final class ViewportConfigSourceFactory implements Provider2 {
  private final InjectProvider factoryProvider;

  public ViewportConfigSourceFactory(InjectProvider factoryProvider) {

    this.factoryProvider = factoryProvider;
  }

  @Override
  public final Object get() {
    FullScreenViewportProvider factory = (FullScreenViewportProvider) factoryProvider;
    Context ctx = ((bufy) factory.contextProvider).a.a;
    FullScreenViewportDimensionsSupplier dimensions = new FullScreenViewportDimensionsSupplier(ctx);
    return new ViewportDimensionsExtractor(dimensions);
  }
}
