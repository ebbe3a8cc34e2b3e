/*
 * Creates a new HighlightOverlayView on every get, from whatever Context the injected provider
 * returns at that moment. Nothing is cached.
 */
package unnamed;

import android.content.Context;

/**
 * Factory for HighlightOverlayView instances.
 */
public final class ContextProvider4 implements Provider2 {
  private final InjectProvider contextSupplier;

  public ContextProvider4(InjectProvider contextSupplier) {
    this.contextSupplier = contextSupplier;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextSupplier.get();
    return new HighlightOverlayView(context);
  }
}
