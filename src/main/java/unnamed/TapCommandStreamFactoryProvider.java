/*
 * Builds a TapCommandStreamFactory around the renderer taken from the injected provider on each
 * get() call.
 */
package unnamed;

public final class TapCommandStreamFactoryProvider implements Provider2 {

  @Override
  public final Object get() {
    OverlayRenderer renderer = (OverlayRenderer) provider.get();
    return new TapCommandStreamFactory(renderer);
  }

  public TapCommandStreamFactoryProvider(InjectProvider provider) {
    this.provider = provider;
  }

  private final InjectProvider provider;
}
